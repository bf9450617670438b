/*
 * Pairs one ad format string with the Bundle of data that a mediation adapter receives for it;
 * both fields are fixed at construction.
 */
package com.google.android.gms.ads.internal.initialization;

import android.os.Bundle;

/**
 * One configuration of a mediation adapter: its ad format and its data.
 */
public final class AdapterConfiguration {
    public final String format;
    public final Bundle data;

    public AdapterConfiguration(String format, Bundle data) {
        this.format = format;
        this.data = data;
    }
}
