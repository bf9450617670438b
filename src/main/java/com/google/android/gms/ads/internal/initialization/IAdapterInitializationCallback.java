/*
 * Receives one adapter's answer to initialization: success, or failure with a message.
 */
package com.google.android.gms.ads.internal.initialization;

import android.os.RemoteException;

public interface IAdapterInitializationCallback {
    void onInitializationSucceeded() throws RemoteException;

    void onInitializationFailed(String errorMessage) throws RemoteException;
}
