// Stand-in for Google Mobile Ads' InitializationStatus (not the real library, which no registry here
// serves): the app only receives it, so it carries nothing.
package com.google.android.gms.ads.initialization;

/**
 * Has no getAdapterStatusMap, which the library's status offers.
 */
public final class InitializationStatus {
}
