/*
 * Polls for a rewarded ad while the loading dialog is up. On each tick where AdManager reports the
 * ad ready, it logs the impression, hides the dialog, shows the ad with an AdRewardCallback and
 * cancels itself, so onFinish does not run. If time runs out first, onFinish only hides the
 * dialog.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.os.CountDownTimer;

import app.ads.AdManager;
import app.ads.Analytics;

public class AdLoadCountDownTimer extends CountDownTimer {
    public final BaseActivity activity;
    public final String featureKey;

    public AdLoadCountDownTimer(BaseActivity activity, long millisInFuture, long countDownInterval, String featureKey) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.featureKey = featureKey;
    }

    @Override
    public void onFinish() {
        this.activity.hideProgressDialog();
    }

    // Shows the rewarded ad as soon as it has loaded
    @Override
    public void onTick(long millisUntilFinished) {
        if (AdManager.getInstance().isRewardedReady()) {
            Analytics.logScreenEvent("big_rewarded_ad_impression", this.activity.screenTitle, "screen", this.featureKey);
            this.activity.hideProgressDialog();
            AdManager.getInstance().showRewarded(this.activity, new AdRewardCallback(this));
            cancel();
        }
    }
}
