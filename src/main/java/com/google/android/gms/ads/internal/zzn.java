package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.settings.AppSettingsComponent;
import com.google.android.gms.ads.internal.util.Clock;
import com.google.android.gms.ads.internal.util.zzm;

/**
 * The parts of the ads code shared by the whole app: the clock, the app settings and the app
 * state utilities.
 */
public final class zzn {
    private static final Clock clock = new Clock();
    private static final AppSettingsComponent appSettingsComponent = new AppSettingsComponent();
    private static final zzm utilities = new zzm();

    public static Clock zzlb() {
        return clock;
    }

    public static AppSettingsComponent zzky() {
        return appSettingsComponent;
    }

    public static zzm zzku() {
        return utilities;
    }
}
