// Stand-in for Firebase Analytics' ParametersBuilder (not the real library, which no registry here
// serves): collects string parameters into the Bundle passed to FirebaseAnalytics.logEvent.
package com.google.firebase.analytics.ktx;

import android.os.Bundle;

public final class ParametersBuilder {
    private final Bundle bundle = new Bundle();

    /**
     * Only string values; the library also takes numbers.
     */
    public void param(String key, String value) {
        bundle.putString(key, value);
    }

    public Bundle getBundle() {
        return bundle;
    }
}
