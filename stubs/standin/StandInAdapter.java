package standin;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.initialization.AdapterConfiguration;
import com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback;
import com.google.android.gms.ads.internal.mediation.client.IMediationAdapter;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/**
 * Stand-in for a third-party ad network's mediation adapter, which is not rebuilt here. It is
 * ready when it is given at least one configuration, and fails otherwise.
 */
public class StandInAdapter implements IMediationAdapter {
    @Override
    public void initializeAdapter(IObjectWrapper context, IAdapterInitializationCallback callback, List<AdapterConfiguration> configurations) throws RemoteException {
        if (configurations.isEmpty()) {
            callback.onInitializationFailed("No configuration.");
        } else {
            callback.onInitializationSucceeded();
        }
    }
}
