/*
 * Declares the listener through which rewarded video events reach their handler: the start, the
 * completion, and each reward granted as a RewardItemParcel.
 */
package com.google.android.gms.ads.internal.gmsg;

import com.google.android.gms.ads.internal.reward.mediation.client.RewardItemParcel;

/**
 * Handles the reward messages of an ad's page.
 */
public class RewardGmsgHandler {
    public interface OnRewardedVideoAdEventListener {
        void onRewardGranted(RewardItemParcel rewardItemParcel);

        void onRewardedVideoComplete();

        void onRewardedVideoStart();
    }
}
