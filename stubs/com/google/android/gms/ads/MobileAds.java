// Stand-in for Google Mobile Ads' MobileAds (not the real library, which no registry here serves):
// initialize logs and reports completion to the listener at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static final String TAG = "MobileAds";

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i(TAG, "initialize");
        // Calls the listener at once on the caller's thread, unlike the library, which reports
        // completion later.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
