// Stand-in for the com.ads.sdk ad SDK: only the members the tree calls; it serves no ad.
package com.ads.sdk;

public final class AdRequest {

    private final AdParams params = new AdParams();

    private AdRequest() {
    }

    public static AdRequest create(int slotId, String format) {
        return new AdRequest();
    }

    public AdParams getParams() {
        return params;
    }
}
