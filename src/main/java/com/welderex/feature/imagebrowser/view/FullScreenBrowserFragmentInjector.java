/*
 * Static setters put an analytics logger and a full-screen browser view-model factory directly
 * into a FullScreenBrowserFragment's fields, with no checks, so any value is stored as given.
 */
package com.welderex.feature.imagebrowser.view;

import app.analytics.AnalyticsLogger;
import app.fullscreen.viewmodel.FullScreenBrowserViewModelFactory;

public final class FullScreenBrowserFragmentInjector {

    public static void setAnalyticsApi(FullScreenBrowserFragment instance, AnalyticsLogger analyticsApi) {
        instance.analyticsApi = analyticsApi;
    }

    public static void setViewModelFactory(FullScreenBrowserFragment instance, FullScreenBrowserViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
