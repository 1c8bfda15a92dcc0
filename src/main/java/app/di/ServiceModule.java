/*
 * Defines how the browser's services are built. Each method returns a new object on every call.
 * Sharing of those objects is left to the providers in BrowserComponentImpl, which wrap them in
 * DoubleCheck.
 */
package app.di;

import android.content.Context;

import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseAnalyticsLogger;
import app.data.repository.MarsRepository;
import app.data.repository.MarsRepositoryImpl;
import app.network.mars.MarsDataSource;
import app.network.mars.RemoteMarsDataSource;
import repository.service.RepositoryService;
import com.welderex.database.DatabaseService;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceModule {
    /**
     * Builds a new logger per call; the component's memoized provider makes it a single logger per
     * component.
     */
    public final AnalyticsLogger provideAnalytics() {
        return new FirebaseAnalyticsLogger();
    }

    /**
     * Rejects a null context before constructing the database service.
     */
    public final DatabaseService provideDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new DatabaseService(context);
    }

    public final MarsRepository provideMarsFeedService() {
        return new MarsRepositoryImpl();
    }

    public final MarsDataSource provideNasaFeedService() {
        return new RemoteMarsDataSource();
    }

    /**
     * All three collaborators are checked non-null first, so a missing dependency fails here
     * rather than inside RepositoryService.
     */
    public final RepositoryService provideImageRepository(
            MarsDataSource nasaFeedService,
            MarsRepository marsImageApiFeedService,
            DatabaseService databaseService) {
        Intrinsics.checkNotNullParameter(nasaFeedService, "nasaFeedService");
        Intrinsics.checkNotNullParameter(marsImageApiFeedService, "marsImageApiFeedService");
        Intrinsics.checkNotNullParameter(databaseService, "databaseService");
        return new RepositoryService(nasaFeedService, marsImageApiFeedService, databaseService);
    }
}
