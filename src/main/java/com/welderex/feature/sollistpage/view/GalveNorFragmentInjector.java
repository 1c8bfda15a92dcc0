package com.welderex.feature.sollistpage.view;

import app.analytics.AnalyticsLogger;
import app.viewmodel.factory.MarsViewModelFactory;
import app.prefs.rover.RoverPreferences;

/**
 * Sets the dependencies of a GalveNorFragment.
 */
public final class GalveNorFragmentInjector {
    /**
     * Sets the fragment's 'analyticsApi' field.
     *
     * @param instance           The fragment to set the field on.
     * @param analyticsApi       The AnalyticsLogger to set.
     */
    public static void injectAnalyticsApi(GalveNorFragment instance, AnalyticsLogger analyticsApi) {
        // Each method only assigns its field. A null argument is stored as given, and calling a
        // method again replaces the earlier value.
        instance.analyticsApi = analyticsApi;
    }

    /**
     * Sets the fragment's 'roverPreferences' field.
     *
     * @param instance           The fragment to set the field on.
     * @param roverPreferences   The RoverPreferences to set.
     */
    public static void injectRoverPreferences(GalveNorFragment instance, RoverPreferences roverPreferences) {
        instance.roverPreferences = roverPreferences;
    }

    /**
     * Sets the fragment's 'viewModelFactory' field.
     *
     * @param instance           The fragment to set the field on.
     * @param viewModelFactory   The MarsViewModelFactory to set.
     */
    public static void injectViewModelFactory(GalveNorFragment instance, MarsViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
