/*
 * Loads an adapter class by name and instantiates it through its public no-argument constructor.
 */
package com.google.android.gms.ads.nonagon.render;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.mediation.client.IMediationAdapter;

import org.json.JSONObject;

/**
 * Creates mediation adapters by class name.
 */
public class DynamiteAwareAdapterCreator {
    public IMediationAdapter createAdapter(String className, JSONObject adapterSettings) throws RemoteException {
        try {
            return (IMediationAdapter) Class.forName(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            // Each of these becomes one RemoteException naming the class: a class that can't be
            // found, one with no public no-argument constructor, a constructor that throws, or a
            // class that is not an IMediationAdapter.
            throw new RemoteException("Could not create adapter " + className + ": " + e);
        }
    }
}
