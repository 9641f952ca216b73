// Stand-in for the com.ads.sdk ad SDK: only the members the tree calls; it serves no ad.
// Its load finds no ad and reports nothing.
package com.ads.sdk;

import android.content.Context;

public final class MediationEngine implements AdEngine {

    private MediationEngine() {
    }

    public static MediationEngine create(MediationSection section, AdRequest request,
                                         AdSettings.SlotSettings settings, AdEngine.Callback callback) {
        return new MediationEngine();
    }

    public void load(Context context) {
    }
}
