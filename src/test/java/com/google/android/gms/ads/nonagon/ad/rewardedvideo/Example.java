/*
 * Wires the adapter initializer to real single-thread executors, feeds it settings for
 * StandInAdapter and for a class that can't be created, and waits for the status callback. It then
 * builds a rewarded video ad around StandInRenderer and shows it twice. Output goes only to
 * standard out. Each step mirrors something that AdapterInitializerTest or RewardedVideoAdTest
 * asserts.
 */
package com.google.android.gms.ads.nonagon.ad.rewardedvideo;

import android.content.Context;

import com.google.android.gms.ads.internal.initialization.AdapterStatusParcel;
import com.google.android.gms.ads.internal.reward.mediation.client.RewardItemParcel;
import com.google.android.gms.ads.nonagon.ad.common.zzn;
import com.google.android.gms.ads.nonagon.ad.event.AdLifecycleEmitter;
import com.google.android.gms.ads.nonagon.ad.event.AdListenerEmitter;
import com.google.android.gms.ads.nonagon.initialization.AdapterInitializer;
import com.google.android.gms.ads.nonagon.initialization.AdapterInitializer_Factory;
import com.google.android.gms.ads.nonagon.render.DynamiteAwareAdapterCreator;
import com.google.android.gms.ads.nonagon.transaction.AdConfiguration;
import com.google.android.gms.internal.ads.RewardItem;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInRenderer;
import standin.StandInSignalsSender;

/**
 * Initializes the adapters and shows a rewarded ad once as the app would, under Robolectric:
 * mvn -q test -Dtest=Example. It is no test: it asserts nothing, and the default test run leaves
 * it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // This one thread fills both executor slots of the factory, so queued initialization work
        // and the status callback run in order on it, off the test thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // A real scheduled executor, so the 30-second timeouts can actually fire here.
        ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        AdapterInitializer initializer = AdapterInitializer_Factory.create(() -> executor, () -> context, () -> executor,
                DynamiteAwareAdapterCreator::new, () -> scheduledExecutor).get();
        CountDownLatch initialized = new CountDownLatch(1);
        // Runs on the executor thread; counting down releases the await below.
        initializer.setIInitializationCallback(statuses -> {
            for (AdapterStatusParcel status : statuses) {
                System.out.println(status.name + ": ready " + status.isReady + ", latency " + status.latency + ", \"" + status.description + "\"");
            }
            initialized.countDown();
        });
        // Started before any settings exist. As startsWhenSettingsArriveAfterwards shows,
        // initialization goes on once the settings arrive in the next step.
        initializer.maybeInitializeAdapters();
        // StandInAdapter gets one rewarded configuration. The second class has no data and, like
        // MISSING in startsEachAdapterFromSettings, is reported as not ready with Failed to create
        // Adapter.
        com.google.android.gms.ads.internal.zzn.zzky().zztj().updateAppSettings("{\"initializer_settings\":{\"config\":{"
                + "\"standin.StandInAdapter\":{\"data\":[{\"format\":\"rewarded\",\"data\":{\"placement\":\"home\"}}]},"
                + "\"com.example.MissingAdapter\":{}}}}");
        // Blocks without a limit until the callback runs; an adapter that never answers holds it
        // until its timeout fires.
        initialized.await();
        // The status callback has already run; shutdown still lets any queued task finish.
        executor.shutdown();
        // shutdownNow drops the timeout tasks still waiting, whose thread would otherwise stay
        // alive.
        scheduledExecutor.shutdownNow();

        AdConfiguration adConfiguration = new AdConfiguration();
        // A configured reward. RewardedVideoAdTest shows getRewardItem reporting it, and shows the
        // monitor reporting it in place of whatever reward is granted.
        adConfiguration.rewardItem = new RewardItemParcel("coins", 10);
        adConfiguration.rewardTransactionId = "transaction-1";
        adConfiguration.rewardValidFromTimestamp = "1700000000";
        OnRewardedVideoAdEventMonitor monitor = new OnRewardedVideoAdEventMonitor(new AdListenerEmitter() {
            @Override
            public void onRewarded(RewardItem rewardItem, String rewardTransactionId, String rewardValidFromTimestamp) {
                System.out.println("rewarded " + rewardItem.getAmount() + " " + rewardItem.getType() + ", " + rewardTransactionId + ", " + rewardValidFromTimestamp);
            }

            @Override
            public void onRewardedVideoStarted() {
                System.out.println("video started");
            }

            @Override
            public void onRewardedVideoCompleted() {
                System.out.println("video completed");
            }
        }, adConfiguration);
        zzn adCommon = new zzn();
        // The arguments come in the order RewardedVideoAdTest uses: shower, show and failure
        // emitters, lifecycle emitter, shared zzn, configuration, and signals sender. The renderer
        // holds a gems reward of 1; if that reward is granted, the monitor reports the configured
        // 10 coins instead.
        RewardedVideoAd ad = new RewardedVideoAd(context, new StandInRenderer(monitor, new RewardItemParcel("gems", 1)),
                () -> System.out.println("ad shown"), errorCode -> System.out.println("ad failed to show, code " + errorCode),
                new AdLifecycleEmitter() {
                }, adCommon, adConfiguration, new StandInSignalsSender());
        System.out.println("reward item: " + ad.getRewardItem().getAmount() + " " + ad.getRewardItem().getType());
        // With no activity, the ad shows from its own context, as in RewardedVideoAdTest. The
        // second call is a repeat and is reported as a failure with code 1.
        ad.show(false, null);
        ad.show(false, null);
        System.out.println("used: " + ad.isUsed());
        // adCommon is the same object that the ad holds, so closing it here is what makes isClosed
        // true.
        adCommon.onAdClosed();
        System.out.println("closed: " + ad.isClosed());
    }
}
