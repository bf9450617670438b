/*
 * Receives the list of adapter statuses when initialization as a whole completes.
 */
package com.google.android.gms.ads.internal.initialization;

import android.os.RemoteException;

import java.util.List;

public interface IInitializationCallback {
    void onInitializationCompleted(List<AdapterStatusParcel> adapterStatuses) throws RemoteException;
}
