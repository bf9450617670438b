/*
 * Holds one rewarded video ad that can be shown at most once through an InterstitialShower, and
 * exposes its reward item and lifecycle emitter. show() runs an optional foreground check, then
 * the single-use check, then marks the ad used, emits the show event and hands off display. A
 * failure is reported through AdFailedToShowEventEmitter with a code rather than thrown.
 */
package com.google.android.gms.ads.nonagon.ad.rewardedvideo;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;

import com.google.android.gms.ads.internal.client.FlagValues;
import com.google.android.gms.ads.internal.rewarded.client.IRewardItem;
import com.google.android.gms.ads.internal.rewarded.mediation.client.RewardItemProxy;
import com.google.android.gms.ads.internal.util.AppState;
import com.google.android.gms.ads.nonagon.ad.common.Ad;
import com.google.android.gms.ads.nonagon.ad.common.zzn;
import com.google.android.gms.ads.nonagon.ad.event.AdFailedToShowEventEmitter;
import com.google.android.gms.ads.nonagon.ad.event.AdLifecycleEmitter;
import com.google.android.gms.ads.nonagon.ad.event.InterstitialAdShowEventEmitter;
import com.google.android.gms.ads.nonagon.ad.interstitial.InterstitialShower;
import com.google.android.gms.ads.nonagon.transaction.AdConfiguration;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.zzakg;

public class RewardedVideoAd extends Ad {
    private final zzn adCommon;
    private final zzakg adSignalsSender;
    private final Context context;
    private final InterstitialShower interstitialShower;
    private final InterstitialAdShowEventEmitter interstitialAdShowEventEmitter;
    private final AdFailedToShowEventEmitter adFailedToShowEventEmitter;
    private final IRewardItem rewardItemProxy;
    /**
     * Set by the first show() call that passes both checks and never cleared, so every later call
     * fails.
     */
    private boolean used = false;

    RewardedVideoAd(Context context, InterstitialShower interstitialShower, InterstitialAdShowEventEmitter interstitialAdShowEventEmitter, AdFailedToShowEventEmitter adFailedToShowEventEmitter, AdLifecycleEmitter adLifecycleEmitter, zzn adCommon, AdConfiguration adConfiguration, zzakg adSignalsSender) {
        this.context = context;
        this.interstitialShower = interstitialShower;
        this.interstitialAdShowEventEmitter = interstitialAdShowEventEmitter;
        this.adFailedToShowEventEmitter = adFailedToShowEventEmitter;
        this.adLifecycleEmitter = adLifecycleEmitter;
        this.adCommon = adCommon;
        this.adSignalsSender = adSignalsSender;
        // The proxy is built once from the configured reward item, so getRewardItem returns the
        // same object on each call.
        this.rewardItemProxy = new RewardItemProxy(adConfiguration.rewardItem);
    }

    public AdLifecycleEmitter adLifecycleEmitter() {
        return this.adLifecycleEmitter;
    }

    public IRewardItem getRewardItem() {
        return this.rewardItemProxy;
    }

    public boolean isClosed() {
        return this.adCommon.isClosed();
    }

    public boolean isUsed() {
        return this.used;
    }

    public void show(boolean z, @Nullable Activity activity) {
        Context context;
        // The foreground check runs only when this flag is on; failing it returns before used is
        // set, so the ad can still be shown later once the app is in the foreground.
        if (FlagValues.getInstance().get(Flags.FOREGROUND_CHECK)) {
            if (AppState.isNotInForeground(this.context)) {
                com.google.android.gms.ads.internal.util.zze.zzdi("Rewarded ad can not be shown when app is not in foreground.");
                // The foreground failure reports code 3, while the reuse path below reports 1.
                this.adFailedToShowEventEmitter.onAdFailedToShow(3);
                if (FlagValues.getInstance().get(Flags.SEND_SIGNALS)) {
                    // With signals enabled, the query id from the transaction's response
                    // configuration is handed to the signals sender before returning.
                    this.adSignalsSender.zzeh(this.transaction.response.commonConfiguration.gwsQueryId);
                    return;
                }
                return;
            }
        }
        if (this.used) {
            com.google.android.gms.ads.internal.util.zze.zzdi("The rewarded ad have been showed.");
            this.adFailedToShowEventEmitter.onAdFailedToShow(1);
            return;
        }
        // Marked before the show event and the display call, so a second call made while the ad is
        // showing already takes the reuse path.
        this.used = true;
        this.interstitialAdShowEventEmitter.onInterstitialAdShow();
        // With no Activity, the ad is shown with the Context from the constructor; the boolean is
        // passed through unchanged.
        if (activity == null) {
            context = this.context;
        } else {
            context = activity;
        }
        this.interstitialShower.show(z, context);
    }
}
