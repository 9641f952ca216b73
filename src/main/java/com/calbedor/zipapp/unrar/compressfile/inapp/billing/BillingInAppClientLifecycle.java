package com.calbedor.zipapp.unrar.compressfile.inapp.billing;

import android.app.Application;
import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;

import app.ads.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Process-wide Play Billing client for the one-time lifetime product, run as the subscriptions'
 * client is. No screen reads its purchases, so an owned lifetime purchase is recorded here
 * (BOUGHT_LIFETIME) and announced with the "ACTION_SUCCESSFUL_PURCHASE" broadcast the first time
 * it is seen.
 */
public class BillingInAppClientLifecycle extends BillingClientLifecycle {

    public static BillingInAppClientLifecycle instance;

    public BillingInAppClientLifecycle(Application app) {
        super(app);
    }

    /**
     * The first call's Application is kept. Later calls return that same client whatever they
     * pass.
     */
    public static BillingInAppClientLifecycle getInstance(Application app) {
        if (instance == null) {
            instance = new BillingInAppClientLifecycle(app);
        }
        return instance;
    }

    @Override
    public String skuType() {
        return BillingClient.SkuType.INAPP;
    }

    @Override
    public List<String> skus() {
        // The LinkedHashSet drops the sale SKU when it equals the lifetime SKU and keeps the
        // order, lifetime first.
        return new ArrayList<>(new LinkedHashSet<>(Arrays.asList(
                PageMultiDexApplication.lifetimeSku, PageMultiDexApplication.lifetimeSaleOffSku)));
    }

    @Override
    public void storePrice(AppPreferences preferences, String sku, String price) {
        // Both checks run, so when the two SKUs are equal one price fills both preferences.
        if (sku.equals(PageMultiDexApplication.lifetimeSku)) preferences.setLifetimeSkuPrice(price);
        if (sku.equals(PageMultiDexApplication.lifetimeSaleOffSku)) preferences.setLifetimeSaleOffSkuPrice(price);
    }

    /**
     * The lifetime products are the only in-app ones.
     */
    @Override
    public boolean isOwnProduct(String sku) {
        return !super.isOwnProduct(sku);
    }

    @Override
    public void onPaid(Purchase purchase) {
        AppPreferences preferences = AppPreferences.getInstance(app);
        // The flag makes this happen once: a purchase reported again after BOUGHT_LIFETIME is set
        // sends no second broadcast.
        if (!preferences.getBoughtLifetime()) {
            preferences.setBoughtLifetime(true);
            // setPackage limits delivery of the broadcast to this app's own receivers.
            app.sendBroadcast(new Intent("ACTION_SUCCESSFUL_PURCHASE").setPackage(app.getPackageName()));
        }
    }
}
