// Stand-in for Google Mobile Ads 20.x: no network, serves blank ads.
// Initialisation completes at once, with no adapters.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Called at once on the calling thread here; the real SDK reports completion later.
        listener.onInitializationComplete(Collections::emptyMap);
    }
}
