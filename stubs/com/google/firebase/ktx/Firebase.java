// Stand-in for Firebase's com.google.firebase.ktx.Firebase (not the real library, which no registry
// here serves): only the INSTANCE that the app passes to AnalyticsKt.getAnalytics.
package com.google.firebase.ktx;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
