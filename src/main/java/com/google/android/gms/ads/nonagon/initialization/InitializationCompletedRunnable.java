/*
 * Delivers the initializer's adapter statuses to the initialization callback when it runs, reading
 * the list at that moment rather than at construction.
 */
package com.google.android.gms.ads.nonagon.initialization;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.initialization.IInitializationCallback;
import com.google.android.gms.ads.internal.util.client.zzk;

final class InitializationCompletedRunnable implements Runnable {
    private final AdapterInitializer adapterInitializer;
    private final IInitializationCallback initializationCallback;

    InitializationCompletedRunnable(AdapterInitializer adapterInitializer, IInitializationCallback initializationCallback) {
        this.adapterInitializer = adapterInitializer;
        this.initializationCallback = initializationCallback;
    }

    @Override
    public final void run() {
        try {
            this.initializationCallback.onInitializationCompleted(this.adapterInitializer.getAdapterStatusList());
        } catch (RemoteException e) {
            // A RemoteException from the callback is logged as a warning and not rethrown, so the
            // executor's task ends normally; other exceptions still propagate.
            zzk.zzc("", e);
        }
    }
}
