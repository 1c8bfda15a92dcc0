package com.welderex.feature.imagebrowser.view;

import app.analytics.AnalyticsLogger;
import app.fullscreen.viewmodel.SolDetailViewModelFactory;

public final class ImageBrowserFragmentInjector {

    /**
     * Sets the fragment's analyticsApi directly. Repeat calls replace it.
     */
    public static void setComponent(ImageBrowserFragment instance, AnalyticsLogger component) {
        instance.analyticsApi = component;
    }

    /**
     * Assigns viewModelFactory directly without any check.
     */
    public static void setViewModel(ImageBrowserFragment instance, SolDetailViewModelFactory provider) {
        instance.viewModelFactory = provider;
    }
}
