package com.google.android.gms.internal.ads;

/**
 * The flags and their defaults.
 */
public final class Flags {
    /**
     * Seconds to wait for app settings before MobileAds is marked as timed out.
     */
    public static final Flag<Long> INITIALIZATION_TIMEOUT_SECONDS = new Flag<>(30L);
    /**
     * Seconds each mediation adapter has to answer its initialization.
     */
    public static final Flag<Long> ADAPTER_TIMEOUT_SECONDS = new Flag<>(30L);
    /**
     * Rewarded ads are not shown while the app is not in the foreground.
     */
    public static final Flag<Boolean> FOREGROUND_CHECK = new Flag<>(true);
    /**
     * Signals are sent for a rewarded ad that was not shown because the app is in the background.
     */
    public static final Flag<Boolean> SEND_SIGNALS = new Flag<>(true);
}
