// Stand-in for Firebase Crashlytics' FirebaseCrashlytics (not the real library, which no registry
// here serves): recordException writes the exception to android.util.Log, tag "FirebaseCrashlytics".
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Only logs to Logcat; the library records a non-fatal report.
     */
    public void recordException(Throwable throwable) {
        Log.e(TAG, "recordException", throwable);
    }
}
