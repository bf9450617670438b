/*
 * Starts a mediation adapter with a wrapped context and its configurations. The adapter reports
 * success or failure through the callback, and may do so before initializeAdapter returns, as
 * RecordingAdapter in AdapterInitializerTest does.
 */
package com.google.android.gms.ads.internal.mediation.client;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.initialization.AdapterConfiguration;
import com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface IMediationAdapter {
    void initializeAdapter(IObjectWrapper context, IAdapterInitializationCallback callback, List<AdapterConfiguration> configurations) throws RemoteException;
}
