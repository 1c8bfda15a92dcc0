package com.welderex.feature.favourites.view;

import app.analytics.AnalyticsLogger;
import app.favourites.viewmodel.ContentViewModelFactory;

public final class FavouriteFragmentInjector {

    /**
     * Assigns analyticsApi directly with no check. A second call replaces the first value.
     */
    public static void setComponent(FavouriteFragment instance, AnalyticsLogger component) {
        instance.analyticsApi = component;
    }

    /**
     * Assigns viewModelFactory directly. A later call overwrites it.
     */
    public static void setViewModel(FavouriteFragment instance, ContentViewModelFactory provider) {
        instance.viewModelFactory = provider;
    }
}
