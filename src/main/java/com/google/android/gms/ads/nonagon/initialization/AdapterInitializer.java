/*
 * Runs mediation adapter initialization once raw app settings are available, keeping the latest
 * status per name in a concurrent map. maybeInitializeAdapters either starts the work or, while
 * the settings are empty, registers a one-time settings-change hook and an overall timer that race
 * to set the MobileAds status. The started work parses the adapter config, creates each adapter,
 * calls its initializeAdapter on callbackExecutor and races each against a per-adapter timeout
 * guarded by a per-adapter lock. setIInitializationCallback attaches callers to
 * initializationFuture.
 */
package com.google.android.gms.ads.nonagon.initialization;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.FlagValues;
import com.google.android.gms.ads.internal.initialization.AdapterConfiguration;
import com.google.android.gms.ads.internal.initialization.AdapterStatusParcel;
import com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback;
import com.google.android.gms.ads.internal.initialization.IInitializationCallback;
import com.google.android.gms.ads.internal.mediation.client.IMediationAdapter;
import com.google.android.gms.ads.internal.util.client.zzk;
import com.google.android.gms.ads.internal.util.future.Futures;
import com.google.android.gms.ads.internal.util.future.ListenableFuture;
import com.google.android.gms.ads.internal.util.future.SettableFuture;
import com.google.android.gms.ads.internal.zzn;
import com.google.android.gms.ads.nonagon.render.DynamiteAwareAdapterCreator;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.Flags;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts mediation adapter initialization once app settings exist. It tracks a status for each
 * adapter class name, plus one for MobileAds itself. initializationFuture is completed with true
 * by the overall timeout, after the adapters are started, or when the settings are malformed.
 */
public class AdapterInitializer {
    private final DynamiteAwareAdapterCreator adapterCreator;
    private final Executor callbackExecutor;
    private final Context context;
    private final Executor executor;
    private final ScheduledExecutorService scheduledExecutor;
    private boolean initializationStarted = false;
    private boolean timeoutScheduled = false;
    /**
     * Never set to false in this class, so callers learn only that initialization ended, not
     * whether adapters succeeded.
     */
    private final SettableFuture<Boolean> initializationFuture = SettableFuture.create();
    /**
     * Latencies for the MobileAds status are measured from this reading, taken when the instance
     * is constructed.
     */
    private final long startTimeMillis = zzn.zzlb().elapsedRealtime();
    /**
     * Keyed by name; putAdapterStatus replaces an earlier entry for the same name, so each name
     * holds only its latest status.
     */
    private Map<String, AdapterStatusParcel> adapterStatuses = new ConcurrentHashMap();

    public AdapterInitializer(Executor callbackExecutor, Context context, Executor executor, DynamiteAwareAdapterCreator adapterCreator, ScheduledExecutorService scheduledExecutor) {
        this.adapterCreator = adapterCreator;
        this.context = context;
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.callbackExecutor = callbackExecutor;
        // Seeds the MobileAds entry as not ready with zero latency, so getAdapterStatusList
        // reports it even before settings arrive.
        putAdapterStatus("com.google.android.gms.ads.MobileAds", false, "", 0);
    }

    final void putAdapterStatus(String name, boolean isReady, String description, int latency) {
        this.adapterStatuses.put(name, new AdapterStatusParcel(name, isReady, latency, description));
    }

    // Retries once app settings change and marks initialization as timed out if they never arrive.
    private final synchronized void scheduleTimeout() {
        // The flag makes the hook and the timer register only once, however many times the
        // settings are found empty.
        if (!this.timeoutScheduled) {
            // Each settings change reruns maybeInitializeAdapters on the executor, which returns
            // at once if initialization has already started.
            zzn.zzky().zztj().addOnAppSettingsChangedRunnable(() -> this.executor.execute(this::maybeInitializeAdapters));
            this.timeoutScheduled = true;
            Runnable runnable = () -> {
                // Uses the same instance lock that maybeInitializeAdapters holds when setting
                // initializationStarted, so either the start came first and the timer does
                // nothing, or the timer records a timeout and a later start overwrites the
                // MobileAds status with ready. Example: constructed at 1000 ms elapsed and firing
                // at 31000 ms gives a timeout status with latency 30000.
                synchronized (this) {
                    if (this.initializationStarted) {
                        return;
                    }
                    putAdapterStatus("com.google.android.gms.ads.MobileAds", false, "timeout", (int) (zzn.zzlb().elapsedRealtime() - this.startTimeMillis));
                    this.initializationFuture.set(true);
                }
            };
            this.scheduledExecutor.schedule(runnable, FlagValues.getInstance().get(Flags.INITIALIZATION_TIMEOUT_SECONDS), TimeUnit.SECONDS);
        }
    }

    public List<AdapterStatusParcel> getAdapterStatusList() {
        ArrayList arrayList = new ArrayList();
        // Each entry is copied into a new parcel, so callers get a snapshot list whose order
        // follows the map's key iteration rather than any sort.
        for (String key : this.adapterStatuses.keySet()) {
            AdapterStatusParcel status = this.adapterStatuses.get(key);
            arrayList.add(new AdapterStatusParcel(key, status.isReady, status.latency, status.description));
        }
        return arrayList;
    }

    public void maybeInitializeAdapters() {
        // This unsynchronized check is only a fast path; it is repeated under the lock because two
        // callers can both pass it.
        if (this.initializationStarted) {
            return;
        }
        synchronized (this) {
            if (this.initializationStarted) {
                return;
            }
            String rawAppSettingsJson = zzn.zzky().zztj().getAppSettings().getRawAppSettingsJson();
            // Empty or null settings leave initializationStarted false, so a later settings change
            // can still start the work.
            if (TextUtils.isEmpty(rawAppSettingsJson)) {
                scheduleTimeout();
            } else {
                // Set before the work is queued, so later calls and the overall timer see
                // initialization as started.
                this.initializationStarted = true;
                putAdapterStatus("com.google.android.gms.ads.MobileAds", true, "", (int) (zzn.zzlb().elapsedRealtime() - this.startTimeMillis));
                this.executor.execute(() -> {
                    try {
                        ArrayList futures = new ArrayList();
                        // Expected shape: initializer_settings.config maps each adapter class name
                        // to an object whose data array holds entries with a format string and a
                        // data object of string values. Unparsable JSON or a missing key at this
                        // level throws before any adapter starts and goes to the
                        // malformed-response path.
                        JSONObject config = new JSONObject(rawAppSettingsJson).getJSONObject("initializer_settings").getJSONObject("config");
                        Iterator<String> keys = config.keys();
                        while (keys.hasNext()) {
                            String adapterClassName = keys.next();
                            // Per-adapter lock handed to both the timeout runnable and the
                            // initialization callback; timeoutAdapter synchronizes on it before
                            // checking the adapter's future.
                            Object lock = new Object();
                            SettableFuture adapterFuture = SettableFuture.create();
                            // The wrapped timeoutFuture, not the raw adapterFuture, is what gets
                            // collected for whenAllComplete.
                            ListenableFuture timeoutFuture = Futures.withTimeout(adapterFuture, FlagValues.getInstance().get(Flags.ADAPTER_TIMEOUT_SECONDS), TimeUnit.SECONDS, this.scheduledExecutor);
                            // Start time for this adapter's latency, shared by its callback and
                            // its timeout runnable.
                            long elapsedRealtime = zzn.zzlb().elapsedRealtime();
                            timeoutFuture.addListener(new AdapterTimeoutRunnable(this, lock, adapterFuture, adapterClassName, elapsedRealtime), this.executor);
                            futures.add(timeoutFuture);
                            IAdapterInitializationCallback callback = new AdapterInitializationCallback(this, lock, adapterClassName, elapsedRealtime, adapterFuture);
                            JSONObject adapterSettings = config.optJSONObject(adapterClassName);
                            ArrayList configurations = new ArrayList();
                            if (adapterSettings != null) {
                                try {
                                    JSONArray dataArray = adapterSettings.getJSONArray("data");
                                    int i = 0;
                                    while (true) {
                                        if (i >= dataArray.length()) {
                                            break;
                                        }
                                        // Each entry becomes one AdapterConfiguration; example:
                                        // {format: banner, data: {id: x}} gives format banner with
                                        // a Bundle holding id=x, and a missing format gives an
                                        // empty string. A missing data array leaves the list
                                        // empty.
                                        JSONObject entry = dataArray.getJSONObject(i);
                                        String format = entry.optString("format", "");
                                        JSONObject entryData = entry.optJSONObject("data");
                                        Bundle bundle = new Bundle();
                                        if (entryData != null) {
                                            Iterator<String> dataKeys = entryData.keys();
                                            while (dataKeys.hasNext()) {
                                                String dataKey = dataKeys.next();
                                                bundle.putString(dataKey, entryData.optString(dataKey, ""));
                                            }
                                        }
                                        configurations.add(new AdapterConfiguration(format, bundle));
                                        i++;
                                    }
                                } catch (JSONException e) {
                                    // Keep the configurations parsed so far.
                                }
                            }
                            // Registers the adapter as not ready before creation, so it appears in
                            // the status list even if creation fails.
                            putAdapterStatus(adapterClassName, false, "", 0);
                            try {
                                // The JSONObject passed here is empty; adapter settings reach the
                                // adapter only through the configurations list.
                                IMediationAdapter adapter = this.adapterCreator.createAdapter(adapterClassName, new JSONObject());
                                // initializeAdapter runs on callbackExecutor rather than the
                                // parsing executor; a RemoteException from it, or from creation
                                // below, is reported through the same callback as a failure.
                                this.callbackExecutor.execute(() -> {
                                    try {
                                        adapter.initializeAdapter(ObjectWrapper.wrap(this.context), callback, configurations);
                                    } catch (RemoteException e) {
                                        try {
                                            callback.onInitializationFailed("Failed to create Adapter.");
                                        } catch (RemoteException e1) {
                                            zzk.zzc("", e1);
                                        }
                                    }
                                });
                            } catch (RemoteException e) {
                                try {
                                    callback.onInitializationFailed("Failed to create Adapter.");
                                } catch (RemoteException e1) {
                                    zzk.zzc("", e1);
                                }
                            }
                        }
                        // Completes initializationFuture once all collected futures have
                        // completed.
                        Futures.whenAllComplete(futures).call(() -> {
                            this.initializationFuture.set(true);
                            return null;
                        }, this.executor);
                    } catch (JSONException e) {
                        // This path still completes initializationFuture, so registered callbacks
                        // run even when the settings cannot be used.
                        com.google.android.gms.ads.internal.util.zze.zza("Malformed CLD response", e);
                        this.initializationFuture.set(true);
                    }
                });
            }
        }
    }

    public void setIInitializationCallback(IInitializationCallback iInitializationCallback) {
        // The callback runs on callbackExecutor once initializationFuture completes.
        this.initializationFuture.addListener(new InitializationCompletedRunnable(this, iInitializationCallback), this.callbackExecutor);
    }

    final void timeoutAdapter(Object obj, final SettableFuture settableFuture, String str, long j) {
        synchronized (obj) {
            // Checked under the adapter's lock so a future that is already done is left alone.
            // Example: an adapter started at 5000 ms and timing out at 35000 ms is recorded as
            // timeout with latency 30000 and its future set to false.
            if (!settableFuture.isDone()) {
                putAdapterStatus(str, false, "timeout", (int) (zzn.zzlb().elapsedRealtime() - j));
                settableFuture.set(false);
            }
        }
    }
}
