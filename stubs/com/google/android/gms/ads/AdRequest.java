// Stand-in for Google Mobile Ads' AdRequest (not the real library, which no registry here serves):
// an empty request built by AdRequest.Builder().build().
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
