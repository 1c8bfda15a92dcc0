/*
 * Dagger factory that supplies an AnalyticsLogger from ServiceModule.createAnalytics. get
 * delegates to the static provideAnalytics, so both paths apply the same null check.
 */
package app.di2;

import app.analytics.AnalyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The module is called on every get. Caching happens only where the component wraps this factory
 * in DoubleCheck.
 */
public final class AnalyticsFactory implements Factory<AnalyticsLogger> {

    private final ServiceModule module;

    public AnalyticsFactory(ServiceModule module) {
        this.module = module;
    }

    @Override
    public AnalyticsLogger get() {
        return provideAnalytics(module);
    }

    /**
     * The component's entry point; it wraps the given module in a factory without calling the
     * module yet.
     */
    public static AnalyticsFactory create(ServiceModule module) {
        return new AnalyticsFactory(module);
    }

    public static AnalyticsLogger provideAnalytics(ServiceModule module) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(
                module.createAnalytics()
        );
    }
}
