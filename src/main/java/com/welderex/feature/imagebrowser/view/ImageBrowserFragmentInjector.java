/*
 * Static setters assign an analytics logger and a sol-detail view-model factory straight into an
 * ImageBrowserFragment's fields, storing whatever is passed without checks.
 */
package com.welderex.feature.imagebrowser.view;

import app.analytics.AnalyticsLogger;
import app.fullscreen.viewmodel.SolDetailViewModelFactory;

public final class ImageBrowserFragmentInjector {

    public static void setAnalyticsApi(ImageBrowserFragment instance, AnalyticsLogger analyticsApi) {
        instance.analyticsApi = analyticsApi;
    }

    public static void setViewModelFactory(ImageBrowserFragment instance, SolDetailViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
