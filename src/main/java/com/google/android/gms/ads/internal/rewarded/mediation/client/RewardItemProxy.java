/*
 * Adapts a RewardItemParcel, which may be null, to the IRewardItem view that the app reads,
 * reading the parcel's fields on every call.
 */
package com.google.android.gms.ads.internal.rewarded.mediation.client;

import com.google.android.gms.ads.internal.reward.mediation.client.RewardItemParcel;
import com.google.android.gms.ads.internal.rewarded.client.IRewardItem;

import javax.annotation.Nullable;

/**
 * Gives the app a reward parcel's type and amount; without a parcel, an empty type and 1.
 */
public final class RewardItemProxy implements IRewardItem {
    @Nullable
    private final RewardItemParcel rewardItemParcel;

    public RewardItemProxy(@Nullable RewardItemParcel rewardItemParcel) {
        this.rewardItemParcel = rewardItemParcel;
    }

    @Override
    public String getType() {
        // A present parcel's type is returned as it is, so a null type stays null.
        return this.rewardItemParcel == null ? "" : this.rewardItemParcel.type;
    }

    @Override
    public int getAmount() {
        // Example: a parcel ("coins", 5) gives 5. RewardedVideoAdTest checks the fallback of 1 for
        // an ad with no reward configured.
        return this.rewardItemParcel == null ? 1 : this.rewardItemParcel.amount;
    }
}
