package com.google.android.gms.internal.ads;

public interface zzbdm<T> {
    T get();
}
