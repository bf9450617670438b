/*
 * Holds a fixed reward type and amount. RewardedVideoAdTest captures these as the rewards that
 * reach AdListenerEmitter.onRewarded.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.rewarded.client.IRewardItem;

public final class RewardItem implements IRewardItem {
    private final String type;
    private final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public int getAmount() {
        return this.amount;
    }
}
