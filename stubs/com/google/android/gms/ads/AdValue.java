// Stand-in for Google Mobile Ads 20.x: no network, serves blank ads.
// No paid event is ever reported, so no value is ever made.
package com.google.android.gms.ads;

public final class AdValue {

    private AdValue() {
    }

    public long getValueMicros() {
        return 0L;
    }

    public String getCurrencyCode() {
        return "";
    }

    public int getPrecisionType() {
        return 0;
    }
}
