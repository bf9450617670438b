/*
 * Holds the gwsQueryId that RewardedVideoAdTest sees sent as signals after a background show.
 */
package com.google.android.gms.ads.nonagon.transaction;

public class CommonConfiguration {
    public String gwsQueryId;
}
