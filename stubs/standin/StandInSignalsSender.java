package standin;

import android.util.Log;

import com.google.android.gms.internal.ads.zzakg;

/**
 * Stand-in for the ad server that takes signals, which is not reached here: it logs the query id
 * that it would send signals for.
 */
public class StandInSignalsSender implements zzakg {
    @Override
    public void zzeh(String gwsQueryId) {
        Log.i("Ads", "Signals for query id " + gwsQueryId);
    }
}
