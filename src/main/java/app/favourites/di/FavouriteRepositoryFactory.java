/*
 * Adapts FavouriteModule.provideFavouriteRepository to Dagger's Factory interface. It holds
 * providers for the remote data source, the Mars repository and the database service, resolves all
 * three on each get() and hands them to the module, whose result is checked for null before being
 * returned.
 */
package app.favourites.di;

import app.data.repository.MarsRepository;
import app.network.mars.MarsDataSource;
import repository.service.RepositoryService;

import com.welderex.database.DatabaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavouriteRepositoryFactory
    implements Factory<RepositoryService> {
  private final FavouriteModule module;

  /**
   * Providers are kept instead of objects so nothing is built until get() runs; in the component
   * they are DoubleCheck-wrapped, so repeated calls reuse the same three objects.
   */
  private final Provider<MarsDataSource> nasaFeedService;

  private final Provider<MarsRepository> marsFeedService;

  private final Provider<DatabaseService> databaseService;

  public FavouriteRepositoryFactory(
      FavouriteModule moduleParam,
      Provider<MarsDataSource> nasaFeedServiceParam,
      Provider<MarsRepository> marsFeedServiceParam,
      Provider<DatabaseService> databaseServiceParam) {
    this.module = moduleParam;
    this.nasaFeedService = nasaFeedServiceParam;
    this.marsFeedService = marsFeedServiceParam;
    this.databaseService = databaseServiceParam;
  }

  public static FavouriteRepositoryFactory create(
      FavouriteModule module,
      Provider<MarsDataSource> nasaFeedService,
      Provider<MarsRepository> marsFeedService,
      Provider<DatabaseService> databaseService) {
    return new FavouriteRepositoryFactory(
        module, nasaFeedService, marsFeedService, databaseService);
  }

  public static RepositoryService provideFavouriteRepository(
      FavouriteModule instance,
      MarsDataSource nasaFeedService,
      MarsRepository marsFeedService,
      DatabaseService databaseService) {
    RepositoryService repositoryService =
        instance.provideFavouriteRepository(
            nasaFeedService, marsFeedService, databaseService);
    // A null repository from the module throws here instead of reaching the view model factory.
    Preconditions.checkNotNullFromProvides(repositoryService);
    return repositoryService;
  }

  @Override
  public RepositoryService get() {
    // Java evaluates the arguments left to right, so on a first call the data source is created
    // before the Mars repository and then the database service.
    return provideFavouriteRepository(
        module, nasaFeedService.get(), marsFeedService.get(), databaseService.get());
  }
}
