/*
 * Holds a flag's default value, which FlagValues returns for every read.
 */
package com.google.android.gms.internal.ads;

public final class Flag<T> {
    private final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public T getDefaultValue() {
        return this.defaultValue;
    }
}
