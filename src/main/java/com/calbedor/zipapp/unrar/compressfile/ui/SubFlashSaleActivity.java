/*
 * Shows a subscription flash-sale screen. The screen counts down to a stored sale end time, offers
 * one discounted free-trial product, and opens the main screen once a purchase succeeds. onCreate
 * renews the sale end time if it has passed, then fills the prices and texts, starts the two
 * timers and wires billing, in that order, because the countdown reads the end time. A tap on the
 * buy button passes its product to the subscription view model, and purchase updates from the
 * billing lifecycle go to the purchase repository. Success arrives as an
 * ACTION_SUCCESSFUL_PURCHASE broadcast, which is listened for between onResume and onStop.
 * Closing, by the button or by Back, stays locked until a five-second timer reveals the close
 * icon.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import androidx.appcompat.app.AppCompatActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.calbedor.zipapp.unrar.compressfile.inapp.billing.BillingClientLifecycle;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import app.ui.binding.FlashSaleBinding;
import app.ads.Analytics;
import app.ads.TimeFormatter;
import app.ads.StorageUtils;
import app.billing.PurchaseRepository;
import app.billing.SubscriptionViewModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SubFlashSaleActivity extends AppCompatActivity {
    /**
     * Inflated in onCreate, and every view access below goes through it, so none of that code can
     * run before onCreate has set it.
     */
    public FlashSaleBinding binding;
    /**
     * Five-second timer that unlocks closing. It is kept in a field so a restart of the delay and
     * onDestroy can cancel it.
     */
    public CountDownTimer buttonEnableTimer;
    /**
     * Ticks once a second until the stored sale end time. onDestroy cancels it so its callbacks
     * stop writing to this screen's views.
     */
    public CountDownTimer saleTimer;

    /**
     * First receiver instance. onStop unregisters it and sets it to null, and onResume then builds
     * a new one with the same action check, so each instance leads to buySuccess.
     */
    public BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                buySuccess();
            }
        }
    };

    /**
     * Reached on a tap through the ButterKnife binding. It does not act at once: it installs a
     * ripple-complete listener, so logging and leaving happen when the ripple on btnClose
     * finishes.
     */
    @OnClick
    public void btnCloseClicked() {

        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSimpleEvent("flash_sale_click_close_sub");
                // Goes through this class's onBackPressed override, so leaving still requires the
                // close icon to be visible.
                onBackPressed();

            }
        });
    }

    @OnClick
    public void btnPrivacyPolicyClicked() {

        binding.btnPrivacyPolicy.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Opens the policy address held in the string resources through the shared storage
                // helper.
                StorageUtils.openUrl(SubFlashSaleActivity.this,getResources().getString(R.string.link_policy));
            }
        });
    }

    @OnClick
    public void btnSaleOffFreeTrialClicked() {

        binding.btnSaleOffFreeTrial.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSimpleEvent("flash_sale_click_buy_sub_free_trial");
                // The product id comes from a static field on the application class.
                // billingViewModel is assigned in initBilling during onCreate, and the billing
                // flow itself is launched from the buyEvent observer set up there.
                billingViewModel.buy(PageMultiDexApplication.freeTrialSaleOffSku);
            }
        });
    }


    /**
     * All three are assigned in initBilling. The view model takes buy requests, the repository
     * receives completed purchases, and the lifecycle object is attached to this activity's
     * lifecycle and launches the billing flow.
     */
    public SubscriptionViewModel billingViewModel;
    public PurchaseRepository purchaseViewModel;
    public BillingClientLifecycle billingLifecycle;

    /**
     * Called from the purchase receiver. It shows the VIP toast, sets the app-wide premium flag to
     * true and opens the main screen, but it does not finish this activity.
     */
    public final void buySuccess() {
        Toast.makeText(SubFlashSaleActivity.this, getResources().getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.setPremiumFlag(true);
        openMainActivity();
    }


    /**
     * Reads the end time only after onCreate has renewed it, so diff is normally positive. For
     * example, an end time one day ahead gives about 86,400,000 ms, ticking every 1000 ms with the
     * remaining time formatted into the discount label. A diff of zero or less makes the timer
     * finish at once and show 00:00:00.
     */
    public final void startSaleCountdown() {
        long diff = PageMultiDexApplication.getPreferences().getSaleEndTime() - new Date().getTime();
        saleTimer = new CountDownTimer(diff, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.tvCountDownDiscount.setText(TimeFormatter.formatDuration(millisUntilFinished));
            }

            public void onFinish() {
                binding.tvCountDownDiscount.setText("00:00:00");
            }
        }

                .start();

    }

    /**
     * Starts MainActivity on top of this screen without finishing it.
     */
    public final void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
    }


    /**
     * Starts the close delay and then the sale countdown. Both write to views inflated in
     * onCreate, and the countdown relies on the end time that onCreate settles first.
     */
    public final void initData() {
        startCloseButtonDelay();
        startSaleCountdown();

    }

    /**
     * Fills the free-trial offer. It shows the discounted price, shows the regular price struck
     * through by OR-ing the strike flag into the label's existing paint flags, and builds two HTML
     * texts whose '####' placeholder becomes the discounted price.
     */
    public final void initView() {
        StorageUtils.startSlideAnimation(binding.ivMoveSaleOffFreeTrial);
        binding.tvSaleOffFreeTrialPrice.setText(PageMultiDexApplication.getPreferences().getFreeTrialSaleOffSkuPrice());

        binding.tvSaleOffFreeTrialOldPrice.setText(PageMultiDexApplication.getPreferences().getFreeTrialSkuPrice());
        binding.tvSaleOffFreeTrialOldPrice.setPaintFlags(binding.tvSaleOffFreeTrialOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        // An empty resource leaves the view as the layout set it. Otherwise, Android N and later
        // use the fromHtml overload that takes flags, and older versions fall back to the
        // one-argument form.
        String policyDesc = getString(R.string.free_trial_desc);
        if (!policyDesc.equals("")) {
            policyDesc = policyDesc.replace("####", PageMultiDexApplication.getPreferences().getFreeTrialSaleOffSkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvFreeTrialDesc.setText(Html.fromHtml(policyDesc, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY));
            } else {
                binding.tvFreeTrialDesc.setText(Html.fromHtml(policyDesc));
            }

        }
        // The subscription terms follow the same steps and also take the discounted price.
        policyDesc = getString(R.string.subscription_terms);
        if (!policyDesc.equals("")) {
            policyDesc = policyDesc.replace("####", PageMultiDexApplication.getPreferences().getFreeTrialSaleOffSkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvPolicyDesc.setText(Html.fromHtml(policyDesc, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY));
            } else {
                binding.tvPolicyDesc.setText(Html.fromHtml(policyDesc));
            }

        }


    }

    @Override
    public void onBackPressed() {
        // Back only works once the close countdown has finished
        if (binding.ivClose.getVisibility() == View.VISIBLE)
            super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content must be set from the binding before ButterKnife.bind, which looks up
        // SubFlashSaleActivity_ViewBinding to attach the three click listeners to those views.
        super.onCreate(savedInstanceState);
        binding = FlashSaleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        Window window = getWindow();
        // setStatusBarColor only takes effect with this drawing flag set. The color then depends
        // on whether the home layout is enabled.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (PageMultiDexApplication.isHomeLayoutEnabled()) {
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        } else {
            window.setStatusBarColor(getResources().getColor(R.color.colorMain));
        }
        // Start a new one-day sale when the previous one has expired
        long diff = PageMultiDexApplication.getPreferences().getSaleEndTime() - new Date().getTime();
        // Zero counts as expired. For example, an end time 10 ms in the past gives diff = -10 and
        // a new end time one calendar day after now, while a sale still running keeps its end time
        // across openings.
        if (diff <= 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DATE, 1);
            PageMultiDexApplication.getPreferences().setSaleEndTime(calendar.getTime().getTime());
        }
        // initBilling comes last, after the views and timers exist; the buy handler uses the
        // billingViewModel it assigns.
        initView();
        initData();
        initBilling();

    }



    @Override
    public void onDestroy() {
        // Cancels both timers so no tick reaches this screen's views after destruction. It also
        // switches back on the open-ads flag that onStart turned off.
        super.onDestroy();
        if (buttonEnableTimer != null)
            buttonEnableTimer.cancel();
        if (saleTimer != null)
            saleTimer.cancel();
        PageMultiDexApplication.setOpenAdsEnabled(true);

    }

    @Override
    public void onResume() {
        // Runs on every resume. It rebuilds the receiver if onStop discarded it and registers it
        // for the purchase action.
        super.onResume();
        if (purchaseReceiver == null) {
            purchaseReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                        buySuccess();
                    }
                }
            };
        }
        IntentFilter purchaseFilter = new IntentFilter();
        purchaseFilter.addAction("ACTION_SUCCESSFUL_PURCHASE");
        // RECEIVER_NOT_EXPORTED is available from Android 13 and keeps broadcasts from other apps
        // out. Earlier versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(purchaseReceiver, purchaseFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(purchaseReceiver, purchaseFilter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Turns the app-wide open-ads flag off while this screen is started. Only onDestroy sets
        // it back.
        PageMultiDexApplication.setOpenAdsEnabled(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the failure is caught and logged. Setting the field to null tells
        // onResume to build a fresh receiver.
        if (purchaseReceiver != null) {
            try {
                unregisterReceiver(purchaseReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            purchaseReceiver = null;
        }
    }


    /**
     * Cancels any earlier timer first, so two countdowns never drive the label together. It then
     * disables the close button and counts down five seconds.
     */
    public final void startCloseButtonDelay() {
        if (buttonEnableTimer != null)
            buttonEnableTimer.cancel();
        binding.btnClose.setEnabled(false);
        buttonEnableTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Whole seconds are rounded up: 4,998 ms left gives 4 + 1 = 5, and 999 ms gives 0
                // + 1 = 1.
                binding.tvClose.setText("" + ((millisUntilFinished / 1000) + 1));
            }

            public void onFinish() {
                // Hides the countdown, shows the close icon and enables the button. The visible
                // icon is also what lets Back through.
                binding.closeLayout.setVisibility(View.INVISIBLE);
                binding.ivClose.setVisibility(View.VISIBLE);
                binding.btnClose.setEnabled(true);
            }
        }

                .start();

    }

    /**
     * Attaches the application's shared billing lifecycle object to this activity's lifecycle and
     * gets view models scoped to this activity. It sets the premium flag when isSubscribed returns
     * true or a lifetime purchase is stored.
     */
    public final void initBilling() {
        billingLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        getLifecycle().addObserver(billingLifecycle);
        billingViewModel = ViewModelProviders.of(this).get(SubscriptionViewModel.class);
        purchaseViewModel = ViewModelProviders.of(this).get(PurchaseRepository.class);
        PageMultiDexApplication.setPremiumFlag(billingViewModel.isSubscribed()||PageMultiDexApplication.getPreferences().getBoughtLifetime());
        billingViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams billingFlowParams) {
                // Null params are skipped. Otherwise the chosen product id is kept in a static
                // field, and the flow is launched with this activity as its host.
                if (billingFlowParams != null) {
                    PageMultiDexApplication.selectedSku = billingFlowParams.getSku();
                    PageMultiDexApplication.remoteConfigFetchedDefault = Boolean.TRUE;
                    billingLifecycle.launchBillingFlow(SubFlashSaleActivity.this, billingFlowParams);
                }
            }
        });

        billingLifecycle.purchaseUpdateEvent.observe(this, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> purchases) {
                // Null lists are ignored. Each purchase in a non-null list goes to
                // registerPurchases.
                if (purchases != null) {
                    registerPurchases(purchases);
                }
            }
        });
    }

    /**
     * Passes each purchase's product id and token to the repository in list order. An empty list
     * registers nothing.
     */
    public final void registerPurchases(List<Purchase> purchases) {
        for (Purchase item : purchases) {
            String sku = item.getSku();
            String itemToken = item.getPurchaseToken();
            purchaseViewModel.registerPurchase(sku, itemToken);

        }
    }

}
