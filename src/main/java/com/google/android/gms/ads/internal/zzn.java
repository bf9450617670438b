/*
 * Holds one Clock and one AppSettingsComponent per process in static fields, so every caller reads
 * the same clock and the same settings store. The tests reach the store through zzky().zztj().
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.settings.AppSettingsComponent;
import com.google.android.gms.ads.internal.util.Clock;

/**
 * The parts of the ads code shared by the whole app: the clock and the app settings.
 */
public final class zzn {
    private static final Clock clock = new Clock();
    private static final AppSettingsComponent appSettingsComponent = new AppSettingsComponent();

    public static Clock zzlb() {
        return clock;
    }

    public static AppSettingsComponent zzky() {
        return appSettingsComponent;
    }
}
