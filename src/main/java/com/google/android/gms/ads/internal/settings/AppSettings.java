/*
 * Wraps the raw JSON text of the app settings without parsing it; only classes in this package can
 * create one.
 */
package com.google.android.gms.ads.internal.settings;

public final class AppSettings {
    private final String rawAppSettingsJson;

    AppSettings(String rawAppSettingsJson) {
        this.rawAppSettingsJson = rawAppSettingsJson;
    }

    public String getRawAppSettingsJson() {
        return this.rawAppSettingsJson;
    }
}
