/*
 * Publishes each new settings text to readers and notifies the registered runnables synchronously,
 * on the thread that calls updateAppSettings.
 */
package com.google.android.gms.ads.internal.settings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the current app settings, empty until the first ones arrive, and runs every registered
 * runnable each time they change.
 */
public final class AppSettingsStore {
    /**
     * Copy-on-write lets runnables be added while an update is iterating; a runnable added during
     * an update is not run by that update.
     */
    private final List<Runnable> onAppSettingsChangedRunnables = new CopyOnWriteArrayList<>();
    /**
     * Starts from an AppSettings object and is only ever replaced by new ones, so getAppSettings
     * never returns null.
     */
    private volatile AppSettings appSettings = new AppSettings("");

    public AppSettings getAppSettings() {
        return this.appSettings;
    }

    public void addOnAppSettingsChangedRunnable(Runnable runnable) {
        this.onAppSettingsChangedRunnables.add(runnable);
    }

    /**
     * Takes in the settings of an ad server response.
     */
    public void updateAppSettings(String rawAppSettingsJson) {
        // The new settings are stored before any runnable runs, so a runnable that calls
        // getAppSettings sees them. An exception from a runnable stops the ones after it and
        // reaches the caller.
        this.appSettings = new AppSettings(rawAppSettingsJson);
        for (Runnable runnable : this.onAppSettingsChangedRunnables) {
            runnable.run();
        }
    }
}
