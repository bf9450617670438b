/*
 * Logs a warning with a throwable under the tag Ads.
 */
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzk {
    public static void zzc(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
