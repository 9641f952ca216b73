/*
 * Shows a screen titled with the Google Drive string whose only control is the header back button.
 * Leaving the screen goes through one of two paths. When ads are allowed and the remote case
 * "google_drive_page_file_explore_page" reads "yes", back first asks for confirmation with a
 * dialog and then shows an interstitial before finishing. Otherwise it performs the normal back
 * navigation.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.ConfirmExitDialog;

import app.ads.AdManager;
import app.ads.Analytics;
import app.ui.binding.FilterHeaderBindingBase;

public class GoogleDriveActivity extends AppCompatActivity {
    /**
     * Inflated in onCreate. The click handlers below read the header views from it.
     */
    public FilterHeaderBindingBase binding;

    @OnClick
    public void btnBackClicked() {
        // The click only registers a ripple-complete listener, so the exit logic runs when the
        // ripple animation ends. Each click sets that listener again.
        binding.header.backButton.setOnRippleCompleteListener(rv -> {
            // super.onBackPressed here is the AppCompatActivity version, so the header button
            // leaves without the confirmation dialog that the overridden onBackPressed shows.
            if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("google_drive_page_file_explore_page").equals("yes")) {
                exitPage();
            } else {
                super.onBackPressed();
            }
        });
    }

    public final void exitPage() {
        // Both callbacks finish the back navigation. The screen therefore closes whether the ad
        // was shown and dismissed or failed to load.
        AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
            @Override
            public void onAdClosed() {
                GoogleDriveActivity.super.onBackPressed();
            }

            @Override
            public void onAdFailedToLoad() {
                GoogleDriveActivity.super.onBackPressed();
            }
        }, this);
    }

    public final void initView() {
        binding.header.titleText.setText(R.string.google_drive);
    }

    @Override
    public void onBackPressed() {
        if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("google_drive_page_file_explore_page").equals("yes")) {
            // Choosing Cancel leaves the user on this screen, because actionCancel does nothing.
            new ConfirmExitDialog(GoogleDriveActivity.this, new ConfirmExitDialog.ExitCallback() {
                @Override
                public void actionExit() {
                    exitPage();
                }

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
        // The layout has to be set as the content view before ButterKnife.bind. The generated
        // binding finds btnBack in the activity's decor view and throws if that view is not there
        // yet.
        binding = FilterHeaderBindingBase.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        Analytics.logScreenView("google_drive_page", "screen");
        initView();
    }
}
