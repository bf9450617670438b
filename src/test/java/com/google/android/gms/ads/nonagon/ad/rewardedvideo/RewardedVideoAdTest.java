/*
 * Checks RewardedVideoAd and OnRewardedVideoAdEventMonitor against mocked emitters under
 * Robolectric. It covers three cases: a first show goes through and a repeat fails; an app in the
 * background gets no show, but its query id is sent as signals; the monitor forwards video events
 * and rewards with the configured transaction data. The ad's closed state comes from a zzn that
 * the test shares with the ad and closes itself.
 */
package com.google.android.gms.ads.nonagon.ad.rewardedvideo;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.google.android.gms.ads.internal.reward.mediation.client.RewardItemParcel;
import com.google.android.gms.ads.nonagon.ad.common.zzn;
import com.google.android.gms.ads.nonagon.ad.event.AdFailedToShowEventEmitter;
import com.google.android.gms.ads.nonagon.ad.event.AdLifecycleEmitter;
import com.google.android.gms.ads.nonagon.ad.event.AdListenerEmitter;
import com.google.android.gms.ads.nonagon.ad.event.InterstitialAdShowEventEmitter;
import com.google.android.gms.ads.nonagon.ad.interstitial.InterstitialShower;
import com.google.android.gms.ads.nonagon.transaction.AdConfiguration;
import com.google.android.gms.ads.nonagon.transaction.CommonConfiguration;
import com.google.android.gms.ads.nonagon.transaction.ServerResponse;
import com.google.android.gms.ads.nonagon.transaction.ServerTransaction;
import com.google.android.gms.internal.ads.RewardItem;
import com.google.android.gms.internal.ads.zzakg;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoAdTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final InterstitialShower interstitialShower = mock(InterstitialShower.class);
    private final InterstitialAdShowEventEmitter showEventEmitter = mock(InterstitialAdShowEventEmitter.class);
    private final AdFailedToShowEventEmitter failedToShowEventEmitter = mock(AdFailedToShowEventEmitter.class);
    /**
     * A mock, so verify can check which query id reached zzeh.
     */
    private final zzakg signalsSender = mock(zzakg.class);
    /**
     * A real zzn shared with every ad this test builds, so onAdClosed here shows through isClosed.
     */
    private final zzn adCommon = new zzn();

    private RewardedVideoAd newAd(AdConfiguration adConfiguration) {
        return new RewardedVideoAd(context, interstitialShower, showEventEmitter, failedToShowEventEmitter,
                mock(AdLifecycleEmitter.class), adCommon, adConfiguration, signalsSender);
    }

    @Test
    public void showsOnceThenReportsARepeat() {
        AdConfiguration adConfiguration = new AdConfiguration();
        adConfiguration.rewardItem = new RewardItemParcel("coins", 5);
        RewardedVideoAd ad = newAd(adConfiguration);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // With an activity, the shower receives the activity rather than the context. The process
        // list is left as Robolectric provides it, and the show goes through.
        ad.show(true, activity);
        // A repeat: it is reported with code 1, and because verify below expects exactly one show,
        // the shower is not called again.
        ad.show(false, null);

        verify(showEventEmitter).onInterstitialAdShow();
        verify(interstitialShower).show(true, activity);
        verify(failedToShowEventEmitter).onAdFailedToShow(1);
        assertTrue(ad.isUsed());
        assertEquals("coins", ad.getRewardItem().getType());
        assertEquals(5, ad.getRewardItem().getAmount());
        // Using the ad does not close it; only the shared zzn does.
        assertFalse(ad.isClosed());
        adCommon.onAdClosed();
        assertTrue(ad.isClosed());

        // Without an activity the ad is shown from its own context; without a reward it gives the fallbacks.
        RewardedVideoAd unconfigured = newAd(new AdConfiguration());
        unconfigured.show(false, null);
        verify(interstitialShower).show(false, context);
        // The shower has had exactly two calls in total: the activity show above and this context
        // show.
        verifyNoMoreInteractions(interstitialShower);
        // With no reward configured, the ad gives an empty type and 1, the same fallbacks as
        // RewardItemProxy with a null parcel.
        assertEquals("", unconfigured.getRewardItem().getType());
        assertEquals(1, unconfigured.getRewardItem().getAmount());
    }

    @Test
    public void doesNotShowInTheBackground() {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(context.getPackageName(), Process.myPid(), null);
        // Listing this pid with IMPORTANCE_CACHED makes AppState.isNotInForeground return true,
        // because the importance differs from IMPORTANCE_FOREGROUND.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        RewardedVideoAd ad = newAd(new AdConfiguration());
        // The transaction chain is built only to give the ad a query id to send.
        ad.transaction = new ServerTransaction();
        ad.transaction.response = new ServerResponse();
        ad.transaction.response.commonConfiguration = new CommonConfiguration();
        ad.transaction.response.commonConfiguration.gwsQueryId = "query-1";
        ad.show(true, null);

        // Code 3 is the background refusal; Flags.SEND_SIGNALS defaults to true, and the sender
        // receives query-1.
        verify(failedToShowEventEmitter).onAdFailedToShow(3);
        verify(signalsSender).zzeh("query-1");
        verifyNoInteractions(interstitialShower, showEventEmitter);
        // A refused show does not use up the ad.
        assertFalse(ad.isUsed());
    }

    @Test
    public void monitorForwardsVideoEventsAndTheReward() {
        AdListenerEmitter adListenerEmitter = mock(AdListenerEmitter.class);
        AdConfiguration adConfiguration = new AdConfiguration();
        adConfiguration.rewardTransactionId = "transaction-1";
        adConfiguration.rewardValidFromTimestamp = "1700000000";
        OnRewardedVideoAdEventMonitor monitor = new OnRewardedVideoAdEventMonitor(adListenerEmitter, adConfiguration);
        monitor.onRewardedVideoStart();
        monitor.onRewardGranted(new RewardItemParcel("gems", 3));
        // A null grant is forwarded as an empty type and amount 1.
        monitor.onRewardGranted(null);
        monitor.onRewardedVideoComplete();
        // With a reward configured, a new monitor reports the configured coins 5 instead of the
        // granted gems 3.
        adConfiguration.rewardItem = new RewardItemParcel("coins", 5);
        new OnRewardedVideoAdEventMonitor(adListenerEmitter, adConfiguration).onRewardGranted(new RewardItemParcel("gems", 3));

        verify(adListenerEmitter).onRewardedVideoStarted();
        verify(adListenerEmitter).onRewardedVideoCompleted();
        ArgumentCaptor<RewardItem> rewards = ArgumentCaptor.forClass(RewardItem.class);
        // All three rewards carry the configured transaction id and timestamp, while the start and
        // the completion each reach the emitter once.
        verify(adListenerEmitter, times(3)).onRewarded(rewards.capture(), eq("transaction-1"), eq("1700000000"));
        List<RewardItem> granted = rewards.getAllValues();
        assertEquals("gems", granted.get(0).getType());
        assertEquals(3, granted.get(0).getAmount());
        assertEquals("", granted.get(1).getType());
        assertEquals(1, granted.get(1).getAmount());
        assertEquals("coins", granted.get(2).getType());
        assertEquals(5, granted.get(2).getAmount());
    }
}
