/*
 * Exposes a reward's type and amount to the app.
 */
package com.google.android.gms.ads.internal.rewarded.client;

public interface IRewardItem {
    String getType();

    int getAmount();
}
