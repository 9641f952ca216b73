// Stand-in for Google Mobile Ads 20.x: no network, serves blank ads.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
