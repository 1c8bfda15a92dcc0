/*
 * Assigns the given AnalyticsLogger straight into the fragment's analyticsApi field, with no
 * checks.
 */
package com.welderex.about.view;

import app.analytics.AnalyticsLogger;

public final class AboutFragmentMembersInjector {
    public static void injectAnalyticsApi(final AboutFragment instance, final AnalyticsLogger analyticsLogger) {
        instance.analyticsApi = analyticsLogger;
    }
}
