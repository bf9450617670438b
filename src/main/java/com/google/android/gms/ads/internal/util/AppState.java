/*
 * Decides whether the app is in the background by finding this process's importance through
 * ActivityManager.
 */
package com.google.android.gms.ads.internal.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * Tells the state of the app.
 */
public final class AppState {
    /**
     * Whether the app is not in the foreground: this process is listed with an importance other
     * than foreground.
     */
    public static boolean isNotInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // If the process list is null, or this process is not in it, the method answers false, as
        // if the app were in the foreground.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == Process.myPid()) {
                    // Example: IMPORTANCE_CACHED, as set in RewardedVideoAdTest, gives true;
                    // IMPORTANCE_FOREGROUND gives false.
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }
}
