/*
 * Shows an interstitial ad from the given context, with the boolean z passed through.
 */
package com.google.android.gms.ads.nonagon.ad.interstitial;

import android.content.Context;

public interface InterstitialShower {
    void show(boolean z, Context context);
}
