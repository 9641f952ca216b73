// Stand-in for the com.ads.sdk ad SDK: only the members the tree calls; it serves no ad.
package com.ads.sdk;

import android.content.Context;

public final class StartupTasks {

    private StartupTasks() {
    }

    public static void run(Context context) {
    }
}
