/*
 * Holds one adapter's initialization result: its name, whether it is ready, the milliseconds it
 * took, and a description. AdapterInitializerTest reads these fields back.
 */
package com.google.android.gms.ads.internal.initialization;

/**
 * The initialization status of one adapter.
 */
public final class AdapterStatusParcel {
    public final String name;
    public final boolean isReady;
    public final int latency;
    public final String description;

    public AdapterStatusParcel(String name, boolean isReady, int latency, String description) {
        this.name = name;
        this.isReady = isReady;
        this.latency = latency;
        this.description = description;
    }
}
