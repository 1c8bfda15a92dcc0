/*
 * Assigns preferences and an analytics logger directly into MainActivity's fields; the two setters
 * are independent, and neither checks for null.
 */
package com.welderex.app;

import app.analytics.AnalyticsLogger;
import app.prefs.rover.RoverPreferences;

public final class MainActivityMembersInjector {

    public static void injectUserPreferences(MainActivity mainActivity, RoverPreferences roverPreferences) {
        mainActivity.userPreferences = roverPreferences;
    }

    public static void injectAnalytics(MainActivity mainActivity, AnalyticsLogger analyticsLogger) {
        mainActivity.analytics = analyticsLogger;
    }
}
