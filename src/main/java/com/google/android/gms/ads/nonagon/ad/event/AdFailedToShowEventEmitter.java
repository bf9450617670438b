/*
 * Reports that an ad could not be shown, with an error code.
 */
package com.google.android.gms.ads.nonagon.ad.event;

public interface AdFailedToShowEventEmitter {
    void onAdFailedToShow(int errorCode);
}
