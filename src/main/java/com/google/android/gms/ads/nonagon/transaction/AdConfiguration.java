/*
 * Holds an ad's reward settings: the reward item, which may be null, plus the transaction id and
 * timestamp passed with each reward.
 */
package com.google.android.gms.ads.nonagon.transaction;

import com.google.android.gms.ads.internal.reward.mediation.client.RewardItemParcel;

import javax.annotation.Nullable;

public class AdConfiguration {
    @Nullable
    public RewardItemParcel rewardItem;
    public String rewardTransactionId;
    public String rewardValidFromTimestamp;
}
