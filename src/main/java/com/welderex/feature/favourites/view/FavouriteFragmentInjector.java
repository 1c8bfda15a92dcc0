/*
 * Static setters write an analytics logger and a view-model factory directly into a
 * FavouriteFragment's fields, with no checks, so the fragment holds whatever value was last set.
 */
package com.welderex.feature.favourites.view;

import app.analytics.AnalyticsLogger;
import app.favourites.viewmodel.ContentViewModelFactory;

public final class FavouriteFragmentInjector {

    public static void setAnalyticsApi(FavouriteFragment instance, AnalyticsLogger analyticsApi) {
        instance.analyticsApi = analyticsApi;
    }

    public static void setViewModelFactory(FavouriteFragment instance, ContentViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
