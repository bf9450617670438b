/*
 * Passes rewarded video events to the app: each reward with its transaction id and timestamp, the
 * start, and the completion.
 */
package com.google.android.gms.ads.nonagon.ad.event;

import com.google.android.gms.internal.ads.RewardItem;

public interface AdListenerEmitter {
    void onRewarded(RewardItem rewardItem, String rewardTransactionId, String rewardValidFromTimestamp);

    void onRewardedVideoStarted();

    void onRewardedVideoCompleted();
}
