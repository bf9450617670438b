/*
 * Owns one AppSettingsStore, created with the component and returned by zztj on every call.
 */
package com.google.android.gms.ads.internal.settings;

public final class AppSettingsComponent {
    private final AppSettingsStore appSettingsStore = new AppSettingsStore();

    public AppSettingsStore zztj() {
        return this.appSettingsStore;
    }
}
