/*
 * Wires the favourites object graph and injects it into FavouriteFragment. The static factory
 * rejects a null context or core component, builds a fresh FavouriteModule and calls initialize,
 * which creates providers in dependency order so each one's inputs already exist. Providers
 * wrapped in DoubleCheck create their object once per component; inject then sets the analytics
 * logger and a new ContentViewModelFactory on the fragment.
 */
package app.favourites.di;

import android.content.Context;

import app.analytics.AnalyticsLogger;
import app.data.repository.MarsRepository;
import app.favourites.viewmodel.ContentViewModelFactory;
import app.network.mars.MarsDataSource;
import app.prefs.rover.RoverPreferences;
import app.prefs.rover.RoverPreferencesFactory;
import repository.service.RepositoryService;

import com.welderex.core.CoreComponent;
import com.welderex.database.DatabaseService;
import com.welderex.feature.favourites.view.FavouriteFragment;
import com.welderex.feature.favourites.view.FavouriteFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFavouriteComponent
    implements FavouriteComponent {
  private Provider<AnalyticsLogger> analyticsProvider;

  private Provider<RepositoryService> repositoryServiceProvider;

  private Provider<MarsDataSource> nasaFeedServiceProvider;

  private Provider<MarsRepository> marsImageApiFeedServiceProvider;

  private Provider<DatabaseService> databaseServiceProvider;

  private Provider<Context> contextProvider;

  private Provider<RoverPreferences> roverPreferencesProvider;

  private DaggerFavouriteComponent(
      FavouriteModule favouriteModuleParam,
      CoreComponent coreComponentParam, Context contextParam) {
    initialize(
        favouriteModuleParam, coreComponentParam, contextParam);
  }

  public static FavouriteComponent.Factory factory() {
    return new Factory();
  }

  private ContentViewModelFactory createViewModelFactory() {
    // A new factory per injection, but it holds providers rather than objects, so the cached
    // repository is shared while rover preferences are built anew on each request.
    return new ContentViewModelFactory(this.repositoryServiceProvider, this.roverPreferencesProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final FavouriteModule favouriteModuleParam,
      final CoreComponent coreComponentParam, Context contextParam) {
    // DoubleCheck caches the first get() result, so each of these is created lazily and then
    // reused for this component.
    this.analyticsProvider = DoubleCheck.provider(AnalyticsFactory.create(favouriteModuleParam));
    this.nasaFeedServiceProvider = DoubleCheck.provider(FavouriteNasaFeedFactory.create(favouriteModuleParam));
    this.marsImageApiFeedServiceProvider = DoubleCheck.provider(MarsImageApiFeedServiceFactory.create(favouriteModuleParam));
    // InstanceFactory returns the exact context passed to create, with no copying or caching logic
    // of its own.
    this.contextProvider = InstanceFactory.create(contextParam);
    // Must come after contextProvider is set, because the database factory captures that provider
    // reference when it is created.
    this.databaseServiceProvider = DoubleCheck.provider(DatabaseServiceFactory.create(favouriteModuleParam, contextProvider));
    // Built last among the cached providers because it captures the three providers it combines,
    // which must already be assigned.
    this.repositoryServiceProvider = DoubleCheck.provider(FavouriteRepositoryFactory.create(favouriteModuleParam, nasaFeedServiceProvider, marsImageApiFeedServiceProvider, databaseServiceProvider));
    // Not scoped: a new instance on every request
    this.roverPreferencesProvider = RoverPreferencesFactory.create(contextProvider);
  }

  private FavouriteFragment injectFavouriteFragment(
      FavouriteFragment instance) {
    // The first injection creates the analytics logger; later injections on this component get the
    // same one.
    FavouriteFragmentInjector.setAnalyticsApi(instance, analyticsProvider.get());
    FavouriteFragmentInjector.setViewModelFactory(instance, createViewModelFactory());
    return instance;
  }

  @Override
  public void inject(FavouriteFragment favouriteFragment) {
    injectFavouriteFragment(favouriteFragment);
  }

  private static final class Factory
      implements FavouriteComponent.Factory {

    @Override
    public FavouriteComponent create(Context contextParam,
                                     CoreComponent coreComponentParam) {
      Preconditions.checkNotNull(contextParam);
      Preconditions.checkNotNull(coreComponentParam);
      return new DaggerFavouriteComponent(
          new FavouriteModule(), coreComponentParam, contextParam);
    }
  }
}
