/*
 * Supplies the analytics logger; each provideAnalytics call creates a new FirebaseAnalyticsLogger.
 */
package com.welderex.app.di;

import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseAnalyticsLogger;

public final class AppModule {

    public final AnalyticsLogger provideAnalytics() {
        return new FirebaseAnalyticsLogger();
    }
}
