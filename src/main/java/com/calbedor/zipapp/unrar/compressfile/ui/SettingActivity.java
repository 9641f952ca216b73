/*
 * Settings screen whose buttons each log an analytics event and then open the subscription flow,
 * an update dialog, a rate dialog, the privacy page, a share chooser or an email draft.
 * ButterKnife sends each click to a handler, and that handler installs a RippleView completion
 * listener where the real work runs. Leaving the page goes through onBackPressed or the header
 * back button. When ads are allowed and the remote case is "yes", the exit passes through an
 * interstitial in exitPage, which then calls the superclass back handler.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.ConfirmExitDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.UpdateDialog;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.ads.AdManager;
import app.ads.Analytics;
import app.ads.StorageUtils;
import app.ui.binding.ActivitySettingBinding;
import app.callback.LoadListener;

public class SettingActivity extends AppCompatActivity {
    /**
     * Inflated in onCreate before ButterKnife.bind. Every handler and initView reach their views
     * through it, so none of them may run before onCreate.
     */
    public ActivitySettingBinding binding;

    @OnClick(R.id.btnBack)
    public void btnBackClicked() {
        // The action is not run in the click handler; each click sets it as the ripple-complete
        // listener, so it runs when the ripple animation finishes.
        binding.headerBinding.backButton.setOnRippleCompleteListener(rippleView -> {
            // Same gate as onBackPressed, but this path skips the ConfirmExitDialog and goes
            // straight to the interstitial.
            if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("setting_page_home_page").equals("yes")) {
                exitPage();
            } else {
                // The qualified super call avoids this class's onBackPressed override, which would
                // ask for confirmation again.
                SettingActivity.super.onBackPressed();
            }
        });
    }

    @OnClick(R.id.btnUpgradePremium)
    public void btnUpgradePremiumClicked() {
        binding.btnUpgradePremium.setOnRippleCompleteListener(rippleView -> {
            Analytics.logSelectButton("setting_page", "screen", "btn_upgrade_to_premium");
            // Subscribed users only get a toast. Everyone else is sent to the subscription screen
            // that openSubscriptionPage picks.
            if (PageMultiDexApplication.isSubscribed()) {
                Toast.makeText(SettingActivity.this, getResources().getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
            } else {
                openSubscriptionPage();
            }
        });
    }

    @OnClick(R.id.btnUpdateApp)
    public void btnUpdateAppClicked() {
        binding.btnUpdateApp.setOnRippleCompleteListener(rippleView -> {
            Analytics.logSelectButton("setting_page", "screen", "btn_app_version");
            // Offer the update only when the remote version code is newer than this build
            if (17L < FirebaseRemoteConfig.getInstance().getLong("BIG_VERSION_CODE")) {
                // If the remote value is missing or not greater, no dialog appears. Both dialog
                // actions set the updated-app preference, so closing the dialog is recorded the
                // same way as updating.
                UpdateDialog updateDialog = new UpdateDialog(SettingActivity.this,
                        new UpdateDialog.UpdateListener() {

                            @Override
                            public void actionUpdate() {
                                PageMultiDexApplication.getPreferences().setUpdatedApp(true);
                                StorageUtils.openAppInStore(SettingActivity.this);
                            }

                            @Override
                            public void actionClose() {
                                PageMultiDexApplication.getPreferences().setUpdatedApp(true);
                            }
                        });
                updateDialog.show();
            }
        });
    }

    @OnClick(R.id.btnRateOurApp)
    public void btnRateOurAppClicked() {
        binding.btnRateOurApp.setOnRippleCompleteListener(rippleView -> {
            Analytics.logSelectButton("setting_page", "screen", "btn_rate");
            // Both load callbacks are empty, so nothing on this page reacts to the rate dialog's
            // progress.
            StorageUtils.showRateDialog(SettingActivity.this, "setting", new LoadListener() {

                @Override
                public void onLoadStart() {
                }

                @Override
                public void onLoadEnd() {
                }
            });
        });
    }

    @OnClick(R.id.btnPrivacyPolicy)
    public void btnPrivacyPolicyClicked() {
        binding.btnPrivacyPolicy.setOnRippleCompleteListener(rippleView -> {
            Analytics.logSelectButton("setting_page", "screen", "btn_privacy_policy");
            StorageUtils.openUrl(SettingActivity.this, getString(R.string.link_policy));
        });
    }

    @OnClick(R.id.btnShareApp)
    public void btnShareAppClicked() {
        binding.btnShareApp.setOnRippleCompleteListener(rippleView -> {
            Analytics.logSelectButton("setting_page", "screen", "btn_share");
            // A plain-text ACTION_SEND is wrapped in a chooser so the user picks the target app.
            // The text is the app's store listing address.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.calbedor.zipapp.unrar.compressfile");
            startActivity(Intent.createChooser(intent, "Share"));
        });
    }

    @OnClick(R.id.btnContactUs)
    public void btnContactUsClicked() {
        binding.btnContactUs.setOnRippleCompleteListener(rippleView -> {
            Analytics.logSelectButton("setting_page", "screen", "btn_contact_us");
            // Inside the lambda, this still refers to the activity. The last two arguments are
            // passed as null.
            StorageUtils.sendEmail(this, getString(R.string.email_feedback), null, null);
        });
    }

    /**
     * The failure and close callbacks both leave the page the same way, so back navigation happens
     * whether or not an ad appears. The qualified super call keeps the overridden onBackPressed
     * and its dialog out of the loop.
     */
    public final void exitPage() {
        AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
            @Override
            public void onAdFailedToLoad() {
                SettingActivity.super.onBackPressed();
            }

            @Override
            public void onAdClosed() {
                SettingActivity.super.onBackPressed();
            }
        }, this);
    }

    public final void openSubscriptionPage() {
        // Marks this page as the origin in the application's static splashPage field before any
        // subscription screen is started.
        PageMultiDexApplication.splashPage = "setting_page";
        // Open subscription page
        if (PageMultiDexApplication.getSplashSubscriptionPage().equals("subscription_notification")) {
            // Uses the same page/style mapping as SplashActivity.resolveNotificationIntent, so a
            // change here should be made in both. Unknown styles fall to the default branch: page
            // "subscription_notification" with style "sub_splash_compared" opens
            // SubNotification3Activity.
            switch (PageMultiDexApplication.getSplashSubscriptionStyle()) {
                case "sub_notification_1":
                    startActivity(new Intent(this, SubNotification1Activity.class));
                    break;
                case "sub_notification_2":
                    startActivity(new Intent(this, SubNotification2Activity.class));
                    break;
                default:
                    startActivity(new Intent(this, SubNotification3Activity.class));
                    break;
            }
        } else {
            switch (PageMultiDexApplication.getSplashSubscriptionStyle()) {
                case "sub_splash_compared":
                    startActivity(new Intent(this, SubSplashComparedActivity.class));
                    break;
                case "sub_splash_compared_halloween":
                    startActivity(new Intent(this, SubSplashComparedHalloweenActivity.class));
                    break;
                case "sub_splash_compared_xmas":
                    startActivity(new Intent(this, SubSplashComparedXmasActivity.class));
                    break;
                case "sub_splash_compared_newyear":
                    startActivity(new Intent(this, SubSplashComparedNewYearActivity.class));
                    break;
                default:
                    startActivity(new Intent(this, SubSplashDefaultActivity.class));
                    break;
            }
        }
    }

    /**
     * Only onCreate calls this. The upgrade label therefore shows the subscription state at
     * creation and is not refreshed while the page stays open.
     */
    public final void initView() {
        binding.headerBinding.titleText.setText(R.string.settings);
        binding.appVersionText.setText("v2.0.0");
        if (PageMultiDexApplication.isSubscribed()) {
            binding.upgradeText.setText(getString(R.string.premium_account));
        } else {
            binding.upgradeText.setText(getString(R.string.upgrade_to_premium));
        }
    }

    @Override
    public void onBackPressed() {
        // When ads are allowed and the remote case is "yes", the user is asked to confirm first.
        // Otherwise back behaves as normal.
        if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("setting_page_home_page").equals("yes")) {
            new ConfirmExitDialog(SettingActivity.this, new ConfirmExitDialog.ExitCallback() {
                @Override
                public void actionExit() {
                    exitPage();
                }

                // Cancel does nothing, which leaves the user on this page.
                @Override
                public void actionCancel() {

                }
            }).show();

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view is set before ButterKnife.bind so the annotated button ids can be found
        // in the inflated layout.
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(PageMultiDexApplication.isHomeLayoutEnabled() ? R.color.colorPrimary : R.color.colorMain));
        Analytics.logScreenView("setting_page", "screen");
        initView();
    }
}
