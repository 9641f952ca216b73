// Stand-in for the com.ads.sdk ad SDK: only the members the tree calls; it serves no ad.
// No banner can be used, so no engine is made.
package com.ads.sdk;

public final class BannerEngine {

    private BannerEngine() {
    }

    public static AdEngine create(AdBanner banner, AdResponse response, AdParams params,
                                  AdEngine.Callback callback) {
        return null;
    }
}
