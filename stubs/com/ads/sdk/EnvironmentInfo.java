// Stand-in for the com.ads.sdk ad SDK: only the members the tree calls; it serves no ad.
package com.ads.sdk;

import android.content.Context;

public final class EnvironmentInfo {

    private EnvironmentInfo() {
    }

    public static void init(Context context) {
    }
}
