/*
 * Carries an adapter's lock, future, name and start time to AdapterInitializer.timeoutAdapter when
 * it runs, so a scheduled executor can time the adapter out later. In AdapterInitializerTest, such
 * a timeout at 30 seconds records the adapter as not ready, with the description timeout and a
 * latency of 30000.
 */
package com.google.android.gms.ads.nonagon.initialization;

import com.google.android.gms.ads.internal.util.future.SettableFuture;

final class AdapterTimeoutRunnable implements Runnable {
    private final AdapterInitializer adapterInitializer;
    private final Object lock;
    private final SettableFuture adapterFuture;
    private final String adapterClassName;
    private final long startTime;

    AdapterTimeoutRunnable(AdapterInitializer adapterInitializer, Object lock, SettableFuture adapterFuture, String adapterClassName, long startTime) {
        this.adapterInitializer = adapterInitializer;
        this.lock = lock;
        this.adapterFuture = adapterFuture;
        this.adapterClassName = adapterClassName;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        this.adapterInitializer.timeoutAdapter(this.lock, this.adapterFuture, this.adapterClassName, this.startTime);
    }
}
