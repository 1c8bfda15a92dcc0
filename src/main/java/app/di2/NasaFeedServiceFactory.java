/*
 * Adapts ServiceModule.createNasaFeedService to a Dagger Factory: every get() calls the module
 * again, so sharing depends on the DoubleCheck wrapper added by DaggerGalveNorComponent. A null
 * from the module throws inside checkNotNullFromProvides.
 */
package app.di2;

import app.network.mars.MarsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NasaFeedServiceFactory implements Factory<MarsDataSource> {

    private final ServiceModule module;

    public NasaFeedServiceFactory(ServiceModule module) {
        this.module = module;
    }

    @Override
    public MarsDataSource get() {
        return provideNasaFeedService(module);
    }

    public static NasaFeedServiceFactory create(ServiceModule module) {
        return new NasaFeedServiceFactory(module);
    }

    public static MarsDataSource provideNasaFeedService(ServiceModule module) {
        return Preconditions.checkNotNullFromProvides(
                module.createNasaFeedService()
        );
    }
}
