package com.calbedor.zipapp.unrar.compressfile.inapp.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;

import app.ads.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Process-wide Play Billing client for the one-time lifetime product. No screen reads its
 * purchases, so an owned lifetime purchase is recorded here (BOUGHT_LIFETIME) and announced with
 * the "ACTION_SUCCESSFUL_PURCHASE" broadcast the first time it is seen.
 */
public class BillingInAppClientLifecycle implements DefaultLifecycleObserver, PurchasesUpdatedListener,
        BillingClientStateListener, SkuDetailsResponseListener {

    public static BillingInAppClientLifecycle instance;

    public final Application app;
    public BillingClient billingClient;
    public int observerCount = 0;

    public final MutableLiveData<List<Purchase>> purchases = new MutableLiveData<>();
    public final MutableLiveData<List<Purchase>> purchaseUpdateEvent = new MutableLiveData<>();
    public final MutableLiveData<Map<String, SkuDetails>> skusWithSkuDetails = new MutableLiveData<>();

    public BillingInAppClientLifecycle(Application app) {
        this.app = app;
    }

    public static BillingInAppClientLifecycle getInstance(Application app) {
        if (instance == null) {
            instance = new BillingInAppClientLifecycle(app);
        }
        return instance;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        if (observerCount++ == 0) {
            billingClient = BillingClient.newBuilder(app).setListener(this).enablePendingPurchases().build();
            billingClient.startConnection(this);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (--observerCount == 0) {
            billingClient.endConnection();
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            querySkuDetails();
            queryPurchases();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    public void querySkuDetails() {
        List<String> skus = new ArrayList<>(new LinkedHashSet<>(Arrays.asList(
                PageMultiDexApplication.lifetimeSku, PageMultiDexApplication.lifetimeSaleOffSku)));
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.INAPP)
                .setSkusList(skus)
                .build();
        billingClient.querySkuDetailsAsync(params, this);
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || skuDetailsList == null) {
            return;
        }
        Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
        AppPreferences preferences = AppPreferences.getInstance(app);
        for (SkuDetails skuDetails : skuDetailsList) {
            String sku = skuDetails.getSku();
            skuDetailsMap.put(sku, skuDetails);
            if (sku.equals(PageMultiDexApplication.lifetimeSku)) preferences.setLifetimeSkuPrice(skuDetails.getPrice());
            if (sku.equals(PageMultiDexApplication.lifetimeSaleOffSku)) preferences.setLifetimeSaleOffSkuPrice(skuDetails.getPrice());
        }
        skusWithSkuDetails.postValue(skuDetailsMap);
    }

    public void queryPurchases() {
        Purchase.PurchasesResult result = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
        if (result != null && result.getPurchasesList() != null) {
            purchases.postValue(processPurchases(result.getPurchasesList()));
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchaseList) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchaseList != null) {
            List<Purchase> purchased = processPurchases(purchaseList);
            purchaseUpdateEvent.postValue(purchased);
            purchases.postValue(purchased);
        }
    }

    /**
     * Keeps only paid purchases (a pending one is not paid yet) of the lifetime products, which
     * are the only in-app ones (every connected client hears of every purchase), acknowledges
     * those not yet acknowledged and records the lifetime product.
     */
    public List<Purchase> processPurchases(List<Purchase> purchaseList) {
        List<Purchase> purchased = new ArrayList<>();
        AppPreferences preferences = AppPreferences.getInstance(app);
        for (Purchase purchase : purchaseList) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                    && (purchase.getSku().equals(PageMultiDexApplication.lifetimeSku)
                    || purchase.getSku().equals(PageMultiDexApplication.lifetimeSaleOffSku))) {
                purchased.add(purchase);
                if (!purchase.isAcknowledged()) {
                    acknowledgePurchase(purchase.getPurchaseToken());
                }
                if (!preferences.getBoughtLifetime()) {
                    preferences.setBoughtLifetime(true);
                    app.sendBroadcast(new Intent("ACTION_SUCCESSFUL_PURCHASE").setPackage(app.getPackageName()));
                }
            }
        }
        return purchased;
    }

    public void acknowledgePurchase(String purchaseToken) {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();
        billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            }
        });
    }

    public void launchBillingFlow(Activity activity, BillingFlowParams params) {
        billingClient.launchBillingFlow(activity, params);
    }
}
