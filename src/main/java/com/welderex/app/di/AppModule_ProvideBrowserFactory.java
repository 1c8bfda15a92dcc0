/*
 * Adapts AppModule.provideAnalytics to Dagger's Factory; get() and the static method call the
 * module every time and throw if it returns null.
 */
package com.welderex.app.di;

import app.analytics.AnalyticsLogger;

public final class AppModule_ProvideBrowserFactory implements dagger.internal.Factory<AnalyticsLogger> {
    private final AppModule module;


    public AppModule_ProvideBrowserFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvideBrowserFactory create(AppModule module) {
        return new AppModule_ProvideBrowserFactory(module);
    }

    public static AnalyticsLogger provideAnalytics(AppModule instance) {
        AnalyticsLogger logger = instance.provideAnalytics();
        dagger.internal.Preconditions.checkNotNullFromProvides(logger);
        return logger;
    }

    @Override
    public AnalyticsLogger get() {

        // Not cached here; DaggerMainComponent wraps this factory in DoubleCheck.
        return provideAnalytics(module);
    }
}
