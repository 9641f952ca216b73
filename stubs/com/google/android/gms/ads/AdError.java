// Stand-in for Google Mobile Ads 20.x: no network, serves blank ads.
// Loads never fail and shows never fail, so no error is ever made.
package com.google.android.gms.ads;

public class AdError {
}
