/*
 * Reports that an interstitial ad was shown.
 */
package com.google.android.gms.ads.nonagon.ad.event;

public interface InterstitialAdShowEventEmitter {
    void onInterstitialAdShow();
}
