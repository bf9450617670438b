package com.google.android.gms.ads.nonagon.ad.event;

/**
 * Carries an ad's lifecycle events to the app that shows it.
 */
public interface AdLifecycleEmitter {
}
