// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (not the real library, which no
// registry here serves).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
