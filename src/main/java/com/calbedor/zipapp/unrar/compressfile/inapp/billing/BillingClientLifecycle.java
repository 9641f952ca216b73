/*
 * Connects to Play Billing while at least one lifecycle owner observes this object, and publishes
 * subscription data through LiveData. The first onCreate builds the client and connects. After a
 * successful setup, SKU details go to skusWithSkuDetails and to the prices in AppPreferences, and
 * owned purchases go to purchases. Both queried purchases and those from a flow pass through
 * processPurchases. billingClient stays null until the first onCreate, so the query, acknowledge
 * and launch methods need an observer registered first.
 */
package com.calbedor.zipapp.unrar.compressfile.inapp.billing;

import android.app.Activity;
import android.app.Application;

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
 * Process-wide Play Billing client for the subscriptions. Every observing screen keeps the
 * connection open; it is ended when the last one is destroyed.
 */
public class BillingClientLifecycle implements DefaultLifecycleObserver, PurchasesUpdatedListener,
        BillingClientStateListener, SkuDetailsResponseListener {

    /**
     * Set by the first getInstance call; the Application passed at that call is the one kept.
     */
    public static BillingClientLifecycle instance;

    public final Application app;
    public BillingClient billingClient;
    /**
     * Counts owners between onCreate and onDestroy; the client is built when the count goes from 0
     * to 1 and closed when it goes from 1 to 0.
     */
    public int observerCount = 0;

    /**
     * Owned subscriptions in the PURCHASED state, from the last query or billing flow.
     */
    public final MutableLiveData<List<Purchase>> purchases = new MutableLiveData<>();
    /**
     * Purchases in the PURCHASED state that a billing flow has just delivered.
     */
    public final MutableLiveData<List<Purchase>> purchaseUpdateEvent = new MutableLiveData<>();
    /**
     * Maps each returned product id to its details. It stays null until the first successful
     * details query, and each later success replaces the whole map.
     */
    public final MutableLiveData<Map<String, SkuDetails>> skusWithSkuDetails = new MutableLiveData<>();

    public BillingClientLifecycle(Application app) {
        this.app = app;
    }

    public static BillingClientLifecycle getInstance(Application app) {
        if (instance == null) {
            instance = new BillingClientLifecycle(app);
        }
        return instance;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // The post-increment tests the old count. With no observers it reads 0, builds the client
        // and connects, leaving 1; a second owner reads 1 and reuses the client. Once the count
        // falls back to 0, the next owner builds a fresh client.
        if (observerCount++ == 0) {
            billingClient = BillingClient.newBuilder(app).setListener(this).enablePendingPurchases().build();
            billingClient.startConnection(this);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // The pre-decrement tests the new count: with two owners it goes from 2 to 1 and keeps the
        // connection, then from 1 to 0, which ends it.
        if (--observerCount == 0) {
            billingClient.endConnection();
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Both queries wait for a successful setup because they need a connected client; on any
        // other code nothing is fetched, and the LiveData keep their values.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            querySkuDetails();
            queryPurchases();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    public void querySkuDetails() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setType(skuType())
                .setSkusList(skus())
                .build();
        billingClient.querySkuDetailsAsync(params, this);
    }

    public String skuType() {
        return BillingClient.SkuType.SUBS;
    }

    /**
     * Lists the twelve subscription id fields, leaving out the lifetime ones. LinkedHashSet keeps
     * each id at its first position, so if weeklySku and monthlySku held the same id, it would
     * appear once, at the weekly position.
     */
    public List<String> skus() {
        // The SKU fields can hold equal values, so each SKU is asked for once.
        return new ArrayList<>(new LinkedHashSet<>(Arrays.asList(
                PageMultiDexApplication.weeklySku, PageMultiDexApplication.weeklySaleOffSku,
                PageMultiDexApplication.weeklyNotificationSku, PageMultiDexApplication.monthlySku,
                PageMultiDexApplication.monthlySaleOffSku, PageMultiDexApplication.monthlyNotificationSku,
                PageMultiDexApplication.yearlySku, PageMultiDexApplication.yearlySaleOffSku,
                PageMultiDexApplication.yearlyNotificationSku, PageMultiDexApplication.freeTrialSku,
                PageMultiDexApplication.freeTrialSaleOffSku, PageMultiDexApplication.freeTrialNotificationSku)));
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // A failed query or a null list leaves skusWithSkuDetails as it was.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || skuDetailsList == null) {
            return;
        }
        Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
        AppPreferences preferences = AppPreferences.getInstance(app);
        for (SkuDetails skuDetails : skuDetailsList) {
            skuDetailsMap.put(skuDetails.getSku(), skuDetails);
            storePrice(preferences, skuDetails.getSku(), skuDetails.getPrice());
        }
        // postValue can be called from the callback's thread; observers get the map on the main
        // thread, and if several posts come quickly, only the last is delivered.
        skusWithSkuDetails.postValue(skuDetailsMap);
    }

    /**
     * Keeps the price where the screens read it; independent checks, because several SKU fields
     * can name the same product.
     */
    public void storePrice(AppPreferences preferences, String sku, String price) {
        // For example, if monthlySku and monthlyNotificationSku hold the same id, one detail sets
        // both prices; an id that matches no field stores nothing.
        if (sku.equals(PageMultiDexApplication.weeklySku)) preferences.setWeeklySkuPrice(price);
        if (sku.equals(PageMultiDexApplication.weeklySaleOffSku)) preferences.setWeeklySaleOffSkuPrice(price);
        if (sku.equals(PageMultiDexApplication.weeklyNotificationSku)) preferences.setWeeklyNotificationSkuPrice(price);
        if (sku.equals(PageMultiDexApplication.monthlySku)) preferences.setMonthlySkuPrice(price);
        if (sku.equals(PageMultiDexApplication.monthlySaleOffSku)) preferences.setMonthlySaleOffSkuPrice(price);
        if (sku.equals(PageMultiDexApplication.monthlyNotificationSku)) preferences.setMonthlyNotificationSkuPrice(price);
        if (sku.equals(PageMultiDexApplication.yearlySku)) preferences.setYearlySkuPrice(price);
        if (sku.equals(PageMultiDexApplication.yearlySaleOffSku)) preferences.setYearlySaleOffSkuPrice(price);
        if (sku.equals(PageMultiDexApplication.yearlyNotificationSku)) preferences.setYearlyNotificationSkuPrice(price);
        if (sku.equals(PageMultiDexApplication.freeTrialSku)) preferences.setFreeTrialSkuPrice(price);
        if (sku.equals(PageMultiDexApplication.freeTrialSaleOffSku)) preferences.setFreeTrialSaleOffSkuPrice(price);
        if (sku.equals(PageMultiDexApplication.freeTrialNotificationSku)) preferences.setFreeTrialNotificationSkuPrice(price);
    }

    public void queryPurchases() {
        Purchase.PurchasesResult result = billingClient.queryPurchases(skuType());
        // A null result or list posts nothing, so the previous purchases stay.
        if (result != null && result.getPurchasesList() != null) {
            purchases.postValue(processPurchases(result.getPurchasesList()));
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchaseList) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchaseList != null) {
            // The same filtered list feeds both: purchaseUpdateEvent tells observers that a flow
            // just delivered purchases, and purchases is replaced by that list. A canceled or
            // failed flow posts nothing.
            List<Purchase> purchased = processPurchases(purchaseList);
            purchaseUpdateEvent.postValue(purchased);
            purchases.postValue(purchased);
        }
    }

    /**
     * Keeps only paid purchases (a pending one is not paid yet) of this client's products (every
     * connected client hears of every purchase) and acknowledges those not yet acknowledged.
     */
    public List<Purchase> processPurchases(List<Purchase> purchaseList) {
        List<Purchase> purchased = new ArrayList<>();
        for (Purchase purchase : purchaseList) {
            // Both tests must pass: a pending subscription purchase is left out, and so is a
            // purchased lifetime product.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && isOwnProduct(purchase.getSku())) {
                purchased.add(purchase);
                if (!purchase.isAcknowledged()) {
                    // The acknowledgement response is not examined, so an acknowledgement that
                    // fails is sent again the next time this purchase is processed while still
                    // unacknowledged.
                    acknowledgePurchase(purchase.getPurchaseToken());
                }
                // Called for each kept purchase on every query as well as after a flow, so an
                // override sees the same purchase many times and must allow for that.
                onPaid(purchase);
            }
        }
        return purchased;
    }

    /**
     * The subscriptions are every product but the lifetime ones.
     */
    public boolean isOwnProduct(String sku) {
        // An id that matches neither lifetime field counts as own, even an id that skus() does not
        // list.
        return !sku.equals(PageMultiDexApplication.lifetimeSku) && !sku.equals(PageMultiDexApplication.lifetimeSaleOffSku);
    }

    /**
     * Subscriptions are registered by the screens that observe the purchases.
     */
    public void onPaid(Purchase purchase) {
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
        // The outcome of the flow arrives in onPurchasesUpdated; the BillingResult returned here,
        // which tells whether the flow could start, is not used.
        billingClient.launchBillingFlow(activity, params);
    }
}
