// Stand-in for the com.ads.sdk ad SDK: only the members the tree calls; it serves no ad.
// Messages go to Logcat.
package com.ads.sdk;

import android.util.Log;

public final class SdkLogger {

    private SdkLogger() {
    }

    public static void info(String message) {
        Log.i("AdsSdk", message);
    }

    public static void debug(String message) {
        Log.d("AdsSdk", message);
    }
}
