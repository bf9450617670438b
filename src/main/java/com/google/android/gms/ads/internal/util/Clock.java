/*
 * Gives milliseconds since boot from SystemClock, through an instance that callers get from
 * zzn.zzlb.
 */
package com.google.android.gms.ads.internal.util;

import android.os.SystemClock;

public final class Clock {
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
