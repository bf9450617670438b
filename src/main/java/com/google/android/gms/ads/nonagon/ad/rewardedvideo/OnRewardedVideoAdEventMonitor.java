/*
 * Forwards rewarded-video events from the reward message handler to an AdListenerEmitter,
 * attaching the reward item, transaction id and valid-from timestamp that were read from the
 * AdConfiguration at construction. Start and completion pass straight through, while a granted
 * reward is rebuilt as a RewardItem before it is emitted.
 */
package com.google.android.gms.ads.nonagon.ad.rewardedvideo;

import com.google.android.gms.ads.internal.gmsg.RewardGmsgHandler;
import com.google.android.gms.ads.internal.reward.mediation.client.RewardItemParcel;
import com.google.android.gms.ads.nonagon.ad.event.AdListenerEmitter;
import com.google.android.gms.ads.nonagon.transaction.AdConfiguration;
import com.google.android.gms.internal.ads.RewardItem;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

public class OnRewardedVideoAdEventMonitor implements RewardGmsgHandler.OnRewardedVideoAdEventListener {
    private final AdListenerEmitter adListenerEmitter;
    @Nullable
    private final RewardItemParcel rewardItem;
    private final String rewardTransactionId;
    private final String rewardValidFromTimestamp;

    public OnRewardedVideoAdEventMonitor(AdListenerEmitter adListenerEmitter, AdConfiguration adConfiguration) {
        this.adListenerEmitter = adListenerEmitter;
        this.rewardItem = adConfiguration.rewardItem;
        this.rewardTransactionId = adConfiguration.rewardTransactionId;
        this.rewardValidFromTimestamp = adConfiguration.rewardValidFromTimestamp;
    }

    @Override
    @ParametersAreNonnullByDefault
    public void onRewardGranted(RewardItemParcel rewardItemParcel) {
        // These defaults apply when there is neither a configured nor a granted reward item, so
        // the emitted reward is then type "" with amount 1. Example: no configured item and a
        // granted parcel of type coins, amount 5 gives RewardItem(coins, 5); with a configured
        // item of type gems, amount 2, the gems reward is emitted instead.
        String type = "";
        int amount = 1;
        // The configured reward item takes precedence over the granted one.
        if (this.rewardItem != null) {
            rewardItemParcel = this.rewardItem;
        }
        if (rewardItemParcel != null) {
            type = rewardItemParcel.type;
            amount = rewardItemParcel.amount;
        }
        this.adListenerEmitter.onRewarded(new RewardItem(type, amount), this.rewardTransactionId, this.rewardValidFromTimestamp);
    }

    @Override
    public void onRewardedVideoComplete() {
        this.adListenerEmitter.onRewardedVideoCompleted();
    }

    @Override
    public void onRewardedVideoStart() {
        this.adListenerEmitter.onRewardedVideoStarted();
    }
}
