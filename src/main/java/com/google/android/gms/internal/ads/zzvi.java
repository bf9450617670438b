package com.google.android.gms.internal.ads;

/**
 * The flags and their defaults.
 */
public final class zzvi {
    /**
     * Seconds to wait for app settings before MobileAds is marked as timed out.
     */
    public static final zzux<Long> zzcmm = new zzux<>(30L);
    /**
     * Seconds each mediation adapter has to answer its initialization.
     */
    public static final zzux<Long> zzcml = new zzux<>(30L);
    /**
     * Rewarded ads are not shown while the app is not in the foreground.
     */
    public static final zzux<Boolean> zzckb = new zzux<>(true);
    /**
     * Signals are sent for a rewarded ad that was not shown because the app is in the background.
     */
    public static final zzux<Boolean> zzckc = new zzux<>(true);
}
