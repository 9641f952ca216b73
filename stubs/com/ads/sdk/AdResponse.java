// Stand-in for the com.ads.sdk ad SDK: only the members the tree calls; it serves no ad.
// A response holds neither a banner nor a mediation section.
package com.ads.sdk;

public class AdResponse {

    public AdBanner getBanner() {
        return null;
    }

    public MediationSection getMediationSection() {
        return null;
    }
}
