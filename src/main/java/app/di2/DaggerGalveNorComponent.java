/*
 * Assembles the object graph for the sol list fragment by hand: factory() returns FactoryImpl,
 * whose create checks its arguments and builds the component with a new ServiceModule. The
 * constructor runs initialize once, and initialize creates the providers in dependency order, so
 * each one exists before a later provider receives it. inject then gives the fragment an analytics
 * logger, a new view-model factory that holds the repository and preferences providers, and a
 * newly built RoverPreferences.
 */
package app.di2;

import android.content.Context;

import app.analytics.AnalyticsLogger;
import app.data.repository.MarsRepository;
import app.viewmodel.factory.MarsViewModelFactory;
import app.network.mars.MarsDataSource;
import app.prefs.rover.RoverPreferences;
import app.prefs.rover.RoverPreferencesFactory;
import repository.service.RepositoryService;

import com.welderex.core.CoreComponent;
import com.welderex.database.DatabaseService;
import com.welderex.feature.sollistpage.view.GalveNorFragment;
import com.welderex.feature.sollistpage.view.GalveNorFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGalveNorComponent implements GalveNorComponent {

    private Provider<Context> contextProvider;
    private Provider<MarsDataSource> nasaFeedServiceProvider;
    private Provider<AnalyticsLogger> analyticsProvider;
    private Provider<MarsRepository> marsFeedServiceProvider;

    private Provider<DatabaseService> databaseProvider;

    private Provider<RepositoryService> repositoryProvider;
    private Provider<RoverPreferences> userPreferencesProvider;

    /**
     * Kept for createUserPreferences, which builds from the raw context instead of going through
     * contextProvider.
     */
    private final Context appContext;

    private DaggerGalveNorComponent(
            ServiceModule serviceModule,
            CoreComponent coreComponent,
            Context appContext
    ) {
        this.appContext = appContext;
        initialize(serviceModule, coreComponent, appContext);
    }

    private void initialize(
            ServiceModule serviceModule,
            CoreComponent coreComponent,
            Context appContext
    ) {

        // DoubleCheck memoizes: the first get() runs the wrapped factory and later calls return
        // that same object, so these services are shared for the life of this component.
        analyticsProvider = DoubleCheck.provider(AnalyticsFactory.create(serviceModule));
        nasaFeedServiceProvider = DoubleCheck.provider(NasaFeedServiceFactory.create(serviceModule));
        marsFeedServiceProvider = DoubleCheck.provider(MarsFeedServiceFactory.create(serviceModule));

        // Must be set before the database and preferences providers below, because they capture
        // it; each get() returns the given appContext.
        contextProvider = InstanceFactory.create(appContext);

        databaseProvider = DoubleCheck.provider(DatabaseFactory.create(
                serviceModule,
                contextProvider
        ));

        // Created after the three providers it is handed. Its first get() resolves the data
        // source, the feed service and the database, building any of them not yet built.
        repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(
                serviceModule,
                nasaFeedServiceProvider,
                marsFeedServiceProvider,
                databaseProvider
        ));

        // Not DoubleCheck-wrapped, so this component adds no caching to the preferences the
        // view-model factory receives.
        userPreferencesProvider = RoverPreferencesFactory.create(contextProvider);

    }

    private GalveNorFragment injectFragment(GalveNorFragment instance) {
        GalveNorFragmentInjector.injectAnalyticsApi(instance, analyticsProvider.get());
        // A new factory is made on each inject and holds providers rather than instances, so the
        // repository is not built until the factory calls get().
        GalveNorFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
        // Built directly with new, so this is a separate object from any that
        // userPreferencesProvider hands to the view-model factory.
        GalveNorFragmentInjector.injectRoverPreferences(instance, createUserPreferences());
        return instance;
    }

    public static GalveNorComponent.Factory factory() {
        return new FactoryImpl();
    }

    private MarsViewModelFactory createViewModelFactory() {
        return new MarsViewModelFactory(
                repositoryProvider,
                userPreferencesProvider
        );
    }

    private RoverPreferences createUserPreferences() {
        return new RoverPreferences(
                appContext
        );
    }


    @Override
    public void inject(GalveNorFragment fragment) {
        injectFragment(fragment);
    }

    private static final class FactoryImpl implements GalveNorComponent.Factory {

        @Override
        public GalveNorComponent create(
                Context context,
                CoreComponent appComponent
        ) {
            // Dagger's checkNotNull throws NullPointerException here, before any provider exists.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(appComponent);
            return new DaggerGalveNorComponent(
                    new ServiceModule(),
                    appComponent,
                    context
            );
        }
    }
}
