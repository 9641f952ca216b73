// Stand-in for Google Mobile Ads 20.x: no network, serves blank ads.
// A blank ad earns nothing, so no paid event is ever reported.
package com.google.android.gms.ads;

public interface OnPaidEventListener {

    void onPaidEvent(AdValue adValue);
}
