/*
 * Answers flag reads through one shared, eagerly created instance. get always returns the flag's
 * own default, so a flag's value is fixed where its Flag is constructed.
 */
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.Flag;

/**
 * Reads flags. Nothing overrides a flag, so each reads as its default.
 */
public final class FlagValues {
    private static final FlagValues INSTANCE = new FlagValues();

    public static FlagValues getInstance() {
        return INSTANCE;
    }

    public <T> T get(Flag<T> flag) {
        return flag.getDefaultValue();
    }
}
