package standin;

import android.content.Context;

import com.google.android.gms.ads.internal.gmsg.RewardGmsgHandler;
import com.google.android.gms.ads.internal.reward.mediation.client.RewardItemParcel;
import com.google.android.gms.ads.nonagon.ad.interstitial.InterstitialShower;

/**
 * Stand-in for the renderer that puts an ad on screen, which is not rebuilt here. Showing the ad
 * reports, as the ad's page would, the video's start, the reward that the page grants and the
 * video's completion.
 */
public class StandInRenderer implements InterstitialShower {
    private final RewardGmsgHandler.OnRewardedVideoAdEventListener listener;
    private final RewardItemParcel grantedReward;

    public StandInRenderer(RewardGmsgHandler.OnRewardedVideoAdEventListener listener, RewardItemParcel grantedReward) {
        this.listener = listener;
        this.grantedReward = grantedReward;
    }

    @Override
    public void show(boolean z, Context context) {
        this.listener.onRewardedVideoStart();
        this.listener.onRewardGranted(this.grantedReward);
        this.listener.onRewardedVideoComplete();
    }
}
