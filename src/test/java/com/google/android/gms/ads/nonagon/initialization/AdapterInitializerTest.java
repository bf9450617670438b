/*
 * Drives AdapterInitializer through its factory with executors that the test runs by hand. One
 * executor queues tasks in callbackTasks, and the scheduled executor is a mock whose tasks run
 * only through runScheduled. Settings come through the process-wide store in zzn. Each test sets
 * settings, starts initialization, runs queued or scheduled work in a chosen order, and reads the
 * single status list the callback received. The order of runScheduled and runCallbackTasks decides
 * whether an answer or a timeout is recorded first.
 */
package com.google.android.gms.ads.nonagon.initialization;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.initialization.AdapterConfiguration;
import com.google.android.gms.ads.internal.initialization.AdapterStatusParcel;
import com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback;
import com.google.android.gms.ads.internal.mediation.client.IMediationAdapter;
import com.google.android.gms.ads.internal.zzn;
import com.google.android.gms.ads.nonagon.render.DynamiteAwareAdapterCreator;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class AdapterInitializerTest {
    /**
     * The status under this name is in every completed list here. It tracks the settings: ready
     * once they arrive, timed out after 30 seconds without them.
     */
    private static final String MOBILE_ADS = "com.google.android.gms.ads.MobileAds";
    private static final String STAND_IN = "standin.StandInAdapter";
    private static final String RECORDING = RecordingAdapter.class.getName();
    /**
     * Creating this class fails, so its status reads Failed to create Adapter.
     */
    private static final String MISSING = "standin.MissingAdapter";

    /**
     * A mock: nothing scheduled runs unless runScheduled captures it and runs it.
     */
    private final ScheduledExecutorService scheduledExecutor = mock(ScheduledExecutorService.class);
    // Adapters answer and the callback runs only when a test runs these tasks.
    private final List<Runnable> callbackTasks = new ArrayList<>();
    /**
     * Each list the completion callback delivered; completedStatuses expects exactly one.
     */
    private final List<List<AdapterStatusParcel>> completions = new ArrayList<>();
    private AdapterInitializer initializer;

    /** Records the configurations that it is given. */
    public static class RecordingAdapter implements IMediationAdapter {
        /**
         * Static because the initializer builds the adapter by reflection and the test never sees
         * the instance. The class is public with an implicit public no-argument constructor, so
         * DynamiteAwareAdapterCreator can create it. The field keeps the last configurations
         * passed.
         */
        static List<AdapterConfiguration> configurations;

        @Override
        public void initializeAdapter(IObjectWrapper context, IAdapterInitializationCallback callback, List<AdapterConfiguration> configurations) throws RemoteException {
            RecordingAdapter.configurations = configurations;
            // Answers at once, on the thread that called initializeAdapter.
            callback.onInitializationSucceeded();
        }
    }

    @Before
    public void setUp() {
        // The store is static for the whole process, so this resets any settings left by an
        // earlier test to the value the store starts with.
        zzn.zzky().zztj().updateAppSettings("");
        // The first executor queues into callbackTasks; the third runs each task at once on the
        // caller's thread.
        initializer = AdapterInitializer_Factory.create(() -> callbackTasks::add, RuntimeEnvironment::getApplication,
                () -> Runnable::run, DynamiteAwareAdapterCreator::new, () -> scheduledExecutor).get();
        initializer.setIInitializationCallback(completions::add);
    }

    private static String settings(String config) {
        // Example: settings("\"a\":{}") gives {"initializer_settings":{"config":{"a":{}}}}.
        return "{\"initializer_settings\":{\"config\":{" + config + "}}}";
    }

    private void runCallbackTasks() {
        while (!callbackTasks.isEmpty()) {
            // Tasks are taken from the front until the list is empty, so tasks queued by running
            // ones, such as the completion callback after the last answer, also run, in order.
            callbackTasks.remove(0).run();
        }
    }

    /** Lets the given seconds pass and runs what was scheduled for then. */
    private void runScheduled(long seconds) {
        // The clock moves first, so timeouts compute their latency from the advanced time: 30
        // seconds reads as 30000 ms.
        ShadowSystemClock.advanceBy(seconds, TimeUnit.SECONDS);
        ArgumentCaptor<Runnable> tasks = ArgumentCaptor.forClass(Runnable.class);
        // Fails if nothing was scheduled with exactly this delay. Every matching task from the
        // whole test runs, not only new ones.
        verify(scheduledExecutor, atLeastOnce()).schedule(tasks.capture(), eq(seconds), eq(TimeUnit.SECONDS));
        tasks.getAllValues().forEach(Runnable::run);
    }

    private Map<String, AdapterStatusParcel> completedStatuses() {
        // The callback must have run exactly once. Statuses are keyed by name, so a repeated name
        // keeps its last entry.
        assertEquals(1, completions.size());
        Map<String, AdapterStatusParcel> statuses = new HashMap<>();
        for (AdapterStatusParcel status : completions.get(0)) {
            statuses.put(status.name, status);
        }
        return statuses;
    }

    @Test
    public void startsEachAdapterFromSettings() {
        // Three classes: one with a rewarded entry; RECORDING with two objects followed by the
        // number 5; and MISSING, which can't be created.
        zzn.zzky().zztj().updateAppSettings(settings("\"" + STAND_IN + "\":{\"data\":[{\"format\":\"rewarded\"}]},"
                + "\"" + RECORDING + "\":{\"data\":[{\"format\":\"banner\",\"data\":{\"id\":7}},{\"format\":\"native\"},5]},"
                + "\"" + MISSING + "\":{}"));
        initializer.maybeInitializeAdapters();
        runCallbackTasks();

        Map<String, AdapterStatusParcel> statuses = completedStatuses();
        // Four statuses: MobileAds plus one per configured class, including the one that failed.
        assertEquals(4, statuses.size());
        assertTrue(statuses.get(MOBILE_ADS).isReady);
        assertTrue(statuses.get(STAND_IN).isReady);
        assertTrue(statuses.get(RECORDING).isReady);
        assertFalse(statuses.get(MISSING).isReady);
        assertEquals("Failed to create Adapter.", statuses.get(MISSING).description);
        // Data values are handed on as strings; the entries before a bad one are kept.
        assertEquals(2, RecordingAdapter.configurations.size());
        assertEquals("banner", RecordingAdapter.configurations.get(0).format);
        assertEquals("7", RecordingAdapter.configurations.get(0).data.getString("id"));
        assertEquals("native", RecordingAdapter.configurations.get(1).format);
    }

    @Test
    public void startsWhenSettingsArriveAfterwards() {
        initializer.maybeInitializeAdapters();
        initializer.maybeInitializeAdapters();
        // Exactly one timeout was scheduled, although initialization was started twice.
        verify(scheduledExecutor).schedule(any(Runnable.class), anyLong(), any());
        // Statuses can be read before completion; with no settings yet, the first one is not
        // ready.
        assertFalse(initializer.getAdapterStatusList().get(0).isReady);

        // Arriving settings start initialization without another call to maybeInitializeAdapters.
        // An entry without data gets No configuration.
        zzn.zzky().zztj().updateAppSettings(settings("\"" + STAND_IN + "\":{}"));
        runCallbackTasks();
        // The settings timeout no longer counts.
        runScheduled(30);

        Map<String, AdapterStatusParcel> statuses = completedStatuses();
        assertTrue(statuses.get(MOBILE_ADS).isReady);
        assertFalse(statuses.get(STAND_IN).isReady);
        assertEquals("No configuration.", statuses.get(STAND_IN).description);
    }

    @Test
    public void marksMobileAdsTimedOutWithoutSettings() {
        initializer.maybeInitializeAdapters();
        // The timeout runs before any queued task, so MobileAds is recorded as timed out.
        runScheduled(30);
        runCallbackTasks();

        AdapterStatusParcel mobileAds = completedStatuses().get(MOBILE_ADS);
        assertFalse(mobileAds.isReady);
        assertEquals("timeout", mobileAds.description);
        // 30000 is the 30 seconds the clock was advanced, in milliseconds.
        assertEquals(30000, mobileAds.latency);
    }

    @Test
    public void marksAnAdapterThatDoesNotAnswerTimedOut() {
        // One data entry with no format. The adapter's initialization waits in callbackTasks, so
        // it has not answered when the timeout runs.
        zzn.zzky().zztj().updateAppSettings(settings("\"" + STAND_IN + "\":{\"data\":[{}]}"));
        initializer.maybeInitializeAdapters();
        runScheduled(30);
        // The adapter's late answer is not recorded.
        runCallbackTasks();

        AdapterStatusParcel standIn = completedStatuses().get(STAND_IN);
        assertFalse(standIn.isReady);
        assertEquals("timeout", standIn.description);
        assertEquals(30000, standIn.latency);
    }

    @Test
    public void startsNoAdapterFromMalformedSettings() {
        // An initializer_settings object without a config object starts no adapter.
        zzn.zzky().zztj().updateAppSettings("{\"initializer_settings\":{}}");
        initializer.maybeInitializeAdapters();
        runCallbackTasks();

        assertEquals(1, completions.size());
        List<AdapterStatusParcel> statuses = completions.get(0);
        // A single ready status: the settings arrived, but none of them named an adapter.
        assertEquals(1, statuses.size());
        assertTrue(statuses.get(0).isReady);
    }
}
