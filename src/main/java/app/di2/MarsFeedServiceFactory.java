/*
 * Adapts ServiceModule.createMarsFeedService to a Dagger Factory: every get() calls the module
 * again, and any reuse comes from the DoubleCheck wrapper DaggerGalveNorComponent puts around it.
 * A null result from the module fails at once in checkNotNullFromProvides.
 */
package app.di2;

import app.data.repository.MarsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarsFeedServiceFactory implements Factory<MarsRepository> {

    private final ServiceModule module;

    public MarsFeedServiceFactory(ServiceModule module) {
        this.module = module;
    }

    @Override
    public MarsRepository get() {
        return provideMarsFeedService(module);
    }

    public static MarsFeedServiceFactory create(ServiceModule module) {
        return new MarsFeedServiceFactory(module);
    }

    public static MarsRepository provideMarsFeedService(ServiceModule module) {
        return Preconditions.checkNotNullFromProvides(
                module.createMarsFeedService()
        );
    }
}
