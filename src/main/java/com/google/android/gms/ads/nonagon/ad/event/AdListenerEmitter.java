package com.google.android.gms.ads.nonagon.ad.event;

import com.google.android.gms.internal.ads.zzzr;

public interface AdListenerEmitter {
    void onRewarded(zzzr rewardItem, String rewardTransactionId, String rewardValidFromTimestamp);

    void onRewardedVideoStarted();

    void onRewardedVideoCompleted();
}
