/*
 * Assigns the field directly, which needs analyticsApi to be visible to this package.
 */
package com.welderex.feature.imagebrowser.view;

import app.analytics.AnalyticsLogger;

public final class CameraInfoBottomSheetInjector {

    /**
     * Sets analyticsApi on the bottom sheet directly. A repeat call replaces the earlier value.
     */
    public static void setAnalyticsApi(CameraInfoBottomSheet instance, AnalyticsLogger analyticsApi) {
        instance.analyticsApi = analyticsApi;
    }
}
