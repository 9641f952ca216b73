// Stand-in for the com.ads.sdk ad SDK: only the members the tree calls; it serves no ad.
package com.ads.sdk;

public interface AdEngine {

    interface Callback {
        void onLoad();

        void onFailed(String reason);

        void onDisplay();

        void onDismiss();

        void onClick();

        void onComplete();

        void onReward();
    }
}
