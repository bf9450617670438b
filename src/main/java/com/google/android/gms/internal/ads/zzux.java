package com.google.android.gms.internal.ads;

public final class zzux<T> {
    private final T defaultValue;

    public zzux(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public T getDefaultValue() {
        return this.defaultValue;
    }
}
