package com.google.android.gms.internal.ads;

public interface zzbda<T> extends zzbdm<T> {
}
