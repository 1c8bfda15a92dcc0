/*
 * Holds the construction recipes that the generated factories call: analytics logging, the remote
 * data source, the feed repository, the combined RepositoryService and the database.
 */
package app.di2;

import android.content.Context;

import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseAnalyticsLogger;
import app.data.repository.MarsRepository;
import app.data.repository.MarsRepositoryImpl;
import app.network.mars.MarsDataSource;
import app.network.mars.RemoteMarsDataSource;
import repository.service.RepositoryService;

import com.welderex.database.DatabaseService;

/**
 * Every method returns a fresh instance. Sharing comes only from the DoubleCheck wrapping applied
 * in DaggerGalveNorComponent.
 */
public final class ServiceModule {

    public final AnalyticsLogger createAnalytics() {
        return new FirebaseAnalyticsLogger();
    }

    public final MarsDataSource createNasaFeedService() {
        return new RemoteMarsDataSource();
    }

    public final MarsRepository createMarsFeedService() {
        return new MarsRepositoryImpl();
    }

    /**
     * Receives its three dependencies instead of creating them, so it combines whatever instances
     * the providers resolved, which are the shared ones under DoubleCheck.
     */
    public final RepositoryService createRepository(
            MarsDataSource nasaFeedService,
            MarsRepository marsImageApiFeedService,
            DatabaseService databaseService
    ) {
        return new RepositoryService(
                nasaFeedService,
                marsImageApiFeedService,
                databaseService
        );
    }

    /**
     * In the component, the context comes from InstanceFactory, which means it is the Context
     * passed to the factory's create.
     */
    public final DatabaseService createDatabase(Context context) {
        return new DatabaseService(
                context
        );
    }

}
