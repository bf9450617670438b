/*
 * Implemented by a mock in RewardedVideoAdTest and by StandInSignalsSender in Example.
 */
package com.google.android.gms.internal.ads;

/**
 * Sends signals for an ad's query id to the ad server.
 */
public interface zzakg {
    void zzeh(String gwsQueryId);
}
