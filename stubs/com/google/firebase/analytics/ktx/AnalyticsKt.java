// Stand-in for Firebase Analytics' Kotlin extension file (com.google.firebase.analytics.ktx, not the
// real library, which no registry here serves): Firebase.analytics as the app calls it from Java.
package com.google.firebase.analytics.ktx;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.ktx.Firebase;

public final class AnalyticsKt {
    private static final FirebaseAnalytics ANALYTICS = new FirebaseAnalytics();

    private AnalyticsKt() {
    }

    /**
     * Ignores firebase and needs no initialised app, unlike the library.
     */
    public static FirebaseAnalytics getAnalytics(Firebase firebase) {
        return ANALYTICS;
    }
}
