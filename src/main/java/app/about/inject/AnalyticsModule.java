/*
 * Supplies the analytics dependency by building a new Firebase-backed logger each time
 * provideAnalytics is called.
 */
package app.about.inject;

import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseAnalyticsLogger;

public final class AnalyticsModule {
    public final AnalyticsLogger provideAnalytics() {
        return new FirebaseAnalyticsLogger();
    }
}
