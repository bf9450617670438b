/*
 * Gives each ad subclass a lifecycle emitter field and a public server transaction that code
 * outside the ad sets.
 */
package com.google.android.gms.ads.nonagon.ad.common;

import com.google.android.gms.ads.nonagon.ad.event.AdLifecycleEmitter;
import com.google.android.gms.ads.nonagon.transaction.ServerTransaction;

/**
 * The base of every ad. Whoever builds the ad sets its transaction.
 */
public abstract class Ad {
    protected AdLifecycleEmitter adLifecycleEmitter;
    public ServerTransaction transaction;
}
