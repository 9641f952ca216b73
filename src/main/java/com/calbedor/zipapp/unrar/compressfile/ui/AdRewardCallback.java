/*
 * Resumes a gated feature after a rewarded ad shown by AdLoadCountDownTimer. When a reward is
 * earned it logs completion, then runs compress for the key "btn_compress" and extract for any
 * other key. A failed load does nothing.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import com.google.android.gms.ads.rewarded.RewardItem;

import app.ads.AdManager;
import app.ads.Analytics;

public class AdRewardCallback implements AdManager.RewardCallback {
    public final AdLoadCountDownTimer timer;

    public AdRewardCallback(AdLoadCountDownTimer adLoadCountDownTimer) {
        this.timer = adLoadCountDownTimer;
    }

    @Override
    public void onRewardEarned(RewardItem rewardItem) {
        Analytics.logScreenEvent("big_rewarded_ad_complete", this.timer.activity.screenTitle, "screen", this.timer.featureKey);
        if (this.timer.featureKey.equals("btn_compress")) {
            this.timer.activity.actionCompress();
        } else {
            this.timer.activity.actionExtract();
        }
    }

    @Override
    public void onAdFailedToLoad() {
    }
}
