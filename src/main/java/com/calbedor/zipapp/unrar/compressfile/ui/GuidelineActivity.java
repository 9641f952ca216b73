/*
 * Shows a start screen with the policy confirmation section hidden. Tapping start, once its ripple
 * finishes, opens the main screen. The preference flag for the guideline having been shown splits
 * users into first-time and returning paths, and each path has its own set of splash-case values
 * that allow an interstitial first. Back sends the whole task to the background instead of closing
 * this screen.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;

import app.ads.AdManager;
import app.ads.Analytics;
import app.ui.binding.ConfirmPolicyBinding;

public class GuidelineActivity extends AppCompatActivity {

    public ConfirmPolicyBinding binding;

    @OnClick
    public void btnStartClicked() {
        // The navigation waits for the ripple animation to end. Each tap on start registers the
        // listener again.
        binding.startButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView v) {
                navigateToMain();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ConfirmPolicyBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
        ButterKnife.bind(GuidelineActivity.this);
        Analytics.logScreenView("guideline_page", "screen");
        // LinkMovementMethod lets link spans inside the policy text respond to taps.
        binding.confirmPolicyText.setMovementMethod(LinkMovementMethod.getInstance());

        // The confirmation layout is hidden on every creation, so only the start button is left
        // for the user to act on.
        binding.confirmPolicyLayout.setVisibility(View.GONE);

    }

    // An interstitial is shown before the main screen only for certain splash cases.
    public final void navigateToMain() {
        // A true flag selects the returning-user path. Otherwise this is the first pass, which
        // sets the flag before navigating.
        if (PageMultiDexApplication.getPreferences().isGuidelineShown()) {
            // The ad path needs all three conditions: ads allowed, an interstitial already loaded,
            // and a splash case of 5, 6, 8 or 12. For example, case 2 skips the ad here but shows
            // it on the first pass.
            if (PageMultiDexApplication.isAdsAllowed() && AdManager.getInstance().isInterstitialReady() &&
                    (PageMultiDexApplication.getSplashCase() == 5 || PageMultiDexApplication.getSplashCase() == 6
                            || PageMultiDexApplication.getSplashCase() == 8 || PageMultiDexApplication.getSplashCase() == 12)) {
                AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                    @Override
                    public void onAdClosed() {
                        // This activity is not finished after MainActivity starts, so it stays
                        // under MainActivity in the back stack.
                        startActivity(new Intent(GuidelineActivity.this, MainActivity.class));
                    }

                    @Override
                    public void onAdFailedToLoad() {
                        startActivity(new Intent(GuidelineActivity.this, MainActivity.class));
                    }
                }, GuidelineActivity.this);
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        } else {
            // The flag is saved before the ad decision, so the next tap or launch takes the
            // returning branch even if this navigation never completes.
            PageMultiDexApplication.getPreferences().setGuidelineShown(true);
            // On the first pass, splash cases 2, 3, 7 and 9 also allow the interstitial. Cases 5,
            // 6, 8 and 12 allow it on both passes.
            if (PageMultiDexApplication.isAdsAllowed() && AdManager.getInstance().isInterstitialReady() &&
                    (PageMultiDexApplication.getSplashCase() == 2 || PageMultiDexApplication.getSplashCase() == 3
                            || PageMultiDexApplication.getSplashCase() == 5 || PageMultiDexApplication.getSplashCase() == 6
                            || PageMultiDexApplication.getSplashCase() == 7 || PageMultiDexApplication.getSplashCase() == 8
                            || PageMultiDexApplication.getSplashCase() == 9 || PageMultiDexApplication.getSplashCase() == 12)) {
                AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(GuidelineActivity.this, MainActivity.class));
                    }

                    @Override
                    public void onAdFailedToLoad() {
                        startActivity(new Intent(GuidelineActivity.this, MainActivity.class));
                    }
                }, GuidelineActivity.this);
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Passing true moves the task to the background even when this activity is not its root,
        // so back never finishes this screen.
        moveTaskToBack(true);
    }
}
