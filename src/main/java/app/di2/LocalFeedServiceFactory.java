package app.di2;

import app.analytics.AnalyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The module is called on every get. Caching happens only where the component wraps this factory
 * in DoubleCheck.
 */
public final class LocalFeedServiceFactory implements Factory<AnalyticsLogger> {

    private final ServiceModule module;

    public LocalFeedServiceFactory(ServiceModule module) {
        this.module = module;
    }

    @Override
    public AnalyticsLogger get() {
        return provideLocalFeedService(module);
    }

    public static LocalFeedServiceFactory create(ServiceModule module) {
        return new LocalFeedServiceFactory(module);
    }

    public static AnalyticsLogger provideLocalFeedService(ServiceModule module) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(
                module.createLocalFeedService()
        );
    }
}
