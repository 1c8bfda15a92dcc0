/*
 * Supplies the concrete objects behind the favourites graph: a Firebase analytics logger, a remote
 * Mars data source, a Mars repository, a context-bound DatabaseService and a RepositoryService
 * combining the last three. Each method constructs a new object per call; reuse comes from the
 * DoubleCheck wrappers in the component.
 */
package app.favourites.di;

import android.content.Context;

import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseAnalyticsLogger;
import app.data.repository.MarsRepository;
import app.data.repository.MarsRepositoryImpl;
import app.network.mars.MarsDataSource;
import app.network.mars.RemoteMarsDataSource;
import repository.service.RepositoryService;

import com.welderex.database.DatabaseService;

public final class FavouriteModule {
  public AnalyticsLogger provideAnalytics() {
    return new FirebaseAnalyticsLogger();
  }

  public DatabaseService provideDatabaseService(Context context) {
    // The context here is the one handed to the component factory.
    return new DatabaseService(context);
  }

  public MarsRepository provideMarsImageApiFeedService() {
    return new MarsRepositoryImpl();
  }

  public MarsDataSource provideFavouriteNasaFeed() {
    return new RemoteMarsDataSource();
  }

  public RepositoryService provideFavouriteRepository(
      MarsDataSource nasaFeedService,
      MarsRepository marsImageApiFeedService,
      DatabaseService databaseService) {
    return new RepositoryService(
        nasaFeedService,
        marsImageApiFeedService,
        databaseService);
  }
}
