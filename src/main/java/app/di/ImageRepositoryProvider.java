/*
 * Dagger factory for RepositoryService. It holds the module and three dependency providers, and on
 * each get resolves those providers and passes the results to
 * ServiceModule.provideImageRepository. The dependencies are fetched when get runs, not when the
 * factory is built, so whether they are shared depends on how their providers are scoped. In
 * BrowserComponentImpl all three are memoized.
 */
package app.di;

import app.data.repository.MarsRepository;
import app.network.mars.MarsDataSource;
import repository.service.RepositoryService;
import com.welderex.database.DatabaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImageRepositoryProvider implements Factory<RepositoryService> {
  private final ServiceModule module;

  private final Provider<MarsDataSource> nasaFeedServiceProvider;

  private final Provider<MarsRepository> marsFeedServiceProvider;

  private final Provider<DatabaseService> databaseServiceProvider;

  public ImageRepositoryProvider(ServiceModule module,
      Provider<MarsDataSource> nasaFeedServiceProvider,
      Provider<MarsRepository> marsFeedServiceProvider,
      Provider<DatabaseService> databaseServiceProvider) {
    this.module = module;
    this.nasaFeedServiceProvider = nasaFeedServiceProvider;
    this.marsFeedServiceProvider = marsFeedServiceProvider;
    this.databaseServiceProvider = databaseServiceProvider;
  }

  @Override
  public RepositoryService get() {
    // The providers are read in this order: data source, repository, database. Any failure
    // creating one of them ends the call before the module runs.
    return provideImageRepository(module, nasaFeedServiceProvider.get(), marsFeedServiceProvider.get(), databaseServiceProvider.get());
  }

  public static ImageRepositoryProvider create(ServiceModule module,
      Provider<MarsDataSource> nasaFeedServiceProvider,
      Provider<MarsRepository> marsFeedServiceProvider,
      Provider<DatabaseService> databaseServiceProvider) {
    return new ImageRepositoryProvider(module, nasaFeedServiceProvider, marsFeedServiceProvider, databaseServiceProvider);
  }

  public static RepositoryService provideImageRepository(ServiceModule instance,
      MarsDataSource nasaFeedService, MarsRepository marsImageApiFeedService,
      DatabaseService databaseService) {
    // Rejects a null result from the module, so dependents always receive a repository.
    return Preconditions.checkNotNullFromProvides(instance.provideImageRepository(nasaFeedService, marsImageApiFeedService, databaseService));
  }
}
