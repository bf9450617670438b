package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.zzux;

/**
 * Reads flags. Nothing overrides a flag, so each reads as its default.
 */
public final class zzy {
    private static final zzy INSTANCE = new zzy();

    public static zzy zzqj() {
        return INSTANCE;
    }

    public <T> T zzd(zzux<T> flag) {
        return flag.getDefaultValue();
    }
}
