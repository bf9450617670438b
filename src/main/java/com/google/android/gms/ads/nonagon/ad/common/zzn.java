/*
 * Shares one closed flag among an ad's parts. The flag is volatile, so a close on one thread is
 * seen on others, and nothing resets it.
 */
package com.google.android.gms.ads.nonagon.ad.common;

/**
 * The state that an ad's parts share: whether the ad was closed.
 */
public class zzn {
    private volatile boolean closed = false;

    public boolean isClosed() {
        return this.closed;
    }

    /**
     * Called when the ad on screen is dismissed.
     */
    public void onAdClosed() {
        this.closed = true;
    }
}
