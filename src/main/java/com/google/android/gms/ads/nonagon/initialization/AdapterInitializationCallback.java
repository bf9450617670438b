/*
 * Records one adapter's initialization outcome on its AdapterInitializer and completes that
 * adapter's future. The lock and the future come from whoever creates the callback. Checking the
 * future under the lock makes the first outcome the only one recorded.
 */
package com.google.android.gms.ads.nonagon.initialization;

import com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback;
import com.google.android.gms.ads.internal.util.future.SettableFuture;
import com.google.android.gms.ads.internal.zzn;

/**
 * Records one adapter's answer, unless it has already timed out.
 */
final class AdapterInitializationCallback implements IAdapterInitializationCallback {
    private final AdapterInitializer adapterInitializer;
    private final Object lock;
    private final String adapterClassName;
    private final long startTime;
    /**
     * Set to true once a status is recorded; its done state is what blocks a second status.
     */
    private final SettableFuture adapterFuture;

    AdapterInitializationCallback(AdapterInitializer adapterInitializer, Object lock, String adapterClassName, long startTime, SettableFuture adapterFuture) {
        this.adapterInitializer = adapterInitializer;
        this.lock = lock;
        this.adapterClassName = adapterClassName;
        this.startTime = startTime;
        this.adapterFuture = adapterFuture;
    }

    @Override
    public final void onInitializationSucceeded() {
        putAdapterStatus(true, "");
    }

    @Override
    public final void onInitializationFailed(String errorMessage) {
        putAdapterStatus(false, errorMessage);
    }

    private void putAdapterStatus(boolean isReady, String description) {
        synchronized (this.lock) {
            if (!this.adapterFuture.isDone()) {
                // Latency is the milliseconds since startTime on the shared clock: a start at 1000
                // and an answer at 31000 give 30000. The int cast keeps only the low 32 bits of
                // the difference.
                this.adapterInitializer.putAdapterStatus(this.adapterClassName, isReady, description, (int) (zzn.zzlb().elapsedRealtime() - this.startTime));
                // Completing the future inside the lock keeps a concurrent outcome from also
                // passing the isDone check.
                this.adapterFuture.set(true);
            }
        }
    }
}
