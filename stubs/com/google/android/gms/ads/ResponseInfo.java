// Stand-in for Google Mobile Ads 20.x: no network, serves blank ads.
// A blank ad comes with a blank response: no id, no mediation adapter.
package com.google.android.gms.ads;

public final class ResponseInfo {

    public String getResponseId() {
        return null;
    }

    public String getMediationAdapterClassName() {
        return null;
    }
}
