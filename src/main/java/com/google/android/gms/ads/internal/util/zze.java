/*
 * Logs debug messages, and errors with a throwable, both under the tag Ads.
 */
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
    private static final String TAG = "Ads";

    public static void zzdi(String message) {
        Log.d(TAG, message);
    }

    public static void zza(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
