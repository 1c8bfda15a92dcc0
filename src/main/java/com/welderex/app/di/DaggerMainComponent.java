/*
 * Wires MainActivity's dependencies. The nested Factory null-checks its arguments and builds the
 * component with a new AppModule. initialize wraps the logger factory in DoubleCheck, and inject
 * puts a fresh RoverPreferences from the stored context plus the cached logger on the activity.
 */
package com.welderex.app.di;

import android.content.Context;

import com.welderex.app.MainActivity;
import com.welderex.app.MainActivityMembersInjector;
import com.welderex.core.CoreComponent;

import app.analytics.AnalyticsLogger;
import app.prefs.rover.RoverPreferences;

public final class DaggerMainComponent implements MainComponent {


    private final Context context;


    /**
     * Supplies the AnalyticsLogger that goes into MainActivity.analytics.
     */
    private javax.inject.Provider<AnalyticsLogger> analyticsProvider;


    /**
     * Each call returns a new Factory, and each component it creates has its own cached logger.
     */
    public static MainComponent.Factory factory() {
        return new Factory();
    }

    private DaggerMainComponent(
            AppModule appModule,
            CoreComponent coreComponent,
            Context contextParam) {

        initialize(appModule, coreComponent, contextParam);
        // context is assigned after initialize, which works because initialize never reads it;
        // createPreferences does.
        this.context = contextParam;
    }

    private void initialize(
            AppModule appModule,
            CoreComponent coreComponent,
            Context contextParam) {
        // DoubleCheck keeps the first logger it gets, so every activity injected through this
        // component shares one FirebaseAnalyticsLogger.
        this.analyticsProvider =
                dagger.internal.DoubleCheck.provider(AppModule_ProvideBrowserFactory.create(appModule));
    }

    @Override
    public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }


    private MainActivity injectMainActivity(MainActivity instance) {

        // A new RoverPreferences is built on every inject call, while the logger comes from
        // analyticsProvider.
        MainActivityMembersInjector.injectUserPreferences(instance, createPreferences());
        MainActivityMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
    }


    private RoverPreferences createPreferences() {
        return new RoverPreferences(context);
    }

    private static final class Factory implements MainComponent.Factory {
        @Override
        public MainComponent create(Context context,
                                    CoreComponent coreComponent) {
            // checkNotNull throws NullPointerException for a null argument before any component is
            // built.
            dagger.internal.Preconditions.checkNotNull(context);
            dagger.internal.Preconditions.checkNotNull(coreComponent);
            return new DaggerMainComponent(
                    new AppModule(),
                    coreComponent,
                    context);
        }
    }
}
