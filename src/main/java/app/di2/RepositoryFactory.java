/*
 * Builds the RepositoryService from three upstream providers: a MarsDataSource, a MarsRepository
 * and a DatabaseService. Each get() resolves all three and passes the results to
 * ServiceModule.createRepository through the static provideRepository. When those providers are
 * DoubleCheck-wrapped, as in DaggerGalveNorComponent, repeated calls reuse the same dependencies.
 */
package app.di2;

import app.data.repository.MarsRepository;
import app.network.mars.MarsDataSource;
import repository.service.RepositoryService;

import com.welderex.database.DatabaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<RepositoryService> {

    private final ServiceModule module;
    private final Provider<MarsDataSource> nasaFeedServiceProvider;
    private final Provider<MarsRepository> marsFeedServiceProvider;
    private final Provider<DatabaseService> databaseProvider;

    public RepositoryFactory(
            ServiceModule module,
            Provider<MarsDataSource> nasaFeedServiceProvider,
            Provider<MarsRepository> marsFeedServiceProvider,
            Provider<DatabaseService> databaseProvider
    ) {
        this.module = module;
        this.nasaFeedServiceProvider = nasaFeedServiceProvider;
        this.marsFeedServiceProvider = marsFeedServiceProvider;
        this.databaseProvider = databaseProvider;
    }

    public static RepositoryFactory create(
            ServiceModule module,
            Provider<MarsDataSource> nasaFeedServiceProvider,
            Provider<MarsRepository> marsFeedServiceProvider,
            Provider<DatabaseService> databaseProvider
    ) {
        return new RepositoryFactory(module, nasaFeedServiceProvider, marsFeedServiceProvider, databaseProvider);
    }

    @Override
    public RepositoryService get() {
        // Resolved in the order data source, feed service, database. With memoized providers, the
        // first call here is what triggers building each of them, including the database from the
        // context.
        return provideRepository(module, nasaFeedServiceProvider.get(), marsFeedServiceProvider.get(), databaseProvider.get());
    }

    public static RepositoryService provideRepository(
            ServiceModule module,
            MarsDataSource nasaFeedService,
            MarsRepository marsImageApiFeedService,
            DatabaseService databaseService
    ) {
        // Only the module's result is null-checked, which throws NullPointerException; the three
        // arguments are passed through as given.
        return Preconditions.checkNotNullFromProvides(
                module.createRepository(nasaFeedService, marsImageApiFeedService, databaseService)
        );
    }
}
