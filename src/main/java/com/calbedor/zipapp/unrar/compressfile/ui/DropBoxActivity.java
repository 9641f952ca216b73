/*
 * Backs a page titled from R.string.drop_box that, as shown, only sets its header and handles
 * leaving. Back can come from the header button after its ripple or from the system, and both
 * follow one rule. When ads are allowed and the remote case for this page is "yes", leaving goes
 * through a confirm dialog and then an interstitial. Otherwise the page closes at once.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.ConfirmExitDialog;

import app.ui.binding.FilterHeaderBindingBase;
import app.ads.AdManager;
import app.ads.Analytics;

public class DropBoxActivity extends AppCompatActivity {

    public FilterHeaderBindingBase binding;

    // The click only arms the ripple; navigation happens once the ripple completes.
    @OnClick
    public void btnBackClicked() {
        binding.header.backButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (PageMultiDexApplication.isAdsAllowed() &&
                        PageMultiDexApplication.getInternCase("drop_box_page_file_explore_page").equals("yes")
                ) {
                    exitPage();
                } else {
                    // The qualified super call uses AppCompatActivity's back handling directly, so
                    // this class's confirm dialog is bypassed.
                    DropBoxActivity.super.onBackPressed();
                }
            }
        });
    }

    public final void exitPage() {
        AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
            @Override
            public void onAdClosed() {
                // Whether the ad closes or fails to load, the page ends in the same base back
                // navigation.
                DropBoxActivity.super.onBackPressed();
            }

            @Override
            public void onAdFailedToLoad() {
                DropBoxActivity.super.onBackPressed();
            }
        }, this);
    }

    public final void initView() {
        binding.header.titleText.setText(R.string.drop_box);
    }


    @Override
    public void onBackPressed() {
        if (PageMultiDexApplication.isAdsAllowed() &&
                PageMultiDexApplication.getInternCase("drop_box_page_file_explore_page").equals("yes")
        ) {
            // Cancel leaves the page open; only the exit action goes on to exitPage.
            new ConfirmExitDialog(this, new ConfirmExitDialog.ExitCallback() {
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

        // The binding comes first, then setContentView and ButterKnife.bind, then initView, which
        // writes the header title.
        binding = FilterHeaderBindingBase.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        Analytics.logScreenView("drop_box_page", "screen");
        initView();
    }

}
