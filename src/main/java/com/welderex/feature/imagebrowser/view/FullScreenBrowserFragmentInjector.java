package com.welderex.feature.imagebrowser.view;

import app.analytics.AnalyticsLogger;
import app.fullscreen.viewmodel.GalveNorViewModelFactory;

public final class FullScreenBrowserFragmentInjector {

    /**
     * Direct field assignment on the fragment. A later call overwrites it.
     */
    public static void setComponent(FullScreenBrowserFragment instance, AnalyticsLogger component) {
        instance.analyticsApi = component;
    }

    /**
     * Sets viewModelFactory directly. Nothing checks for null.
     */
    public static void setViewModel(FullScreenBrowserFragment instance, GalveNorViewModelFactory provider) {
        instance.viewModelFactory = provider;
    }
}
