// Stand-in for Google Play Billing 3.x: no Play Store; it answers unpaid.
// Connection is OK at once; SKU details are built locally for each SKU asked ("$1.99" in USD);
// queryPurchases returns no purchase and a billing flow ends USER_CANCELED, so no purchase is ever
// owned. Only a test's own call to testHookPurchase hands it one. Answers come on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingClient {

    @Retention(RetentionPolicy.SOURCE)
    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    /** Owned purchases by SKU type; only testHookPurchase adds to them. */
    private static final Map<String, List<Purchase>> OWNED = new HashMap<>();
    private static final List<BillingClient> CONNECTED = new ArrayList<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * The context is ignored here, unlike the library's builder, which keeps it to bind the
     * billing service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        if (!CONNECTED.contains(this)) {
            CONNECTED.add(this);
        }
        post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() {
        ready = false;
        CONNECTED.remove(this);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> skuDetailsList = new ArrayList<>();
        try {
            for (String sku : params.getSkusList()) {
                skuDetailsList.add(new SkuDetails(new JSONObject()
                        .put("productId", sku)
                        .put("type", params.getSkuType())
                        .put("title", sku)
                        .put("price", "$1.99")
                        .put("price_amount_micros", 1990000L)
                        .put("price_currency_code", "USD")
                        .toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK), skuDetailsList));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> owned = OWNED.get(skuType);
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK),
                owned == null ? new ArrayList<>() : new ArrayList<>(owned));
    }

    /** The flow is launched and the user backs out of it: USER_CANCELED, no purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        post(() -> {
            if (purchasesUpdatedListener != null) {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int responseCode = BillingResponseCode.ITEM_NOT_OWNED;
        for (List<Purchase> owned : OWNED.values()) {
            for (int i = 0; i < owned.size(); i++) {
                if (owned.get(i).getPurchaseToken().equals(params.getPurchaseToken())) {
                    try {
                        owned.set(i, new Purchase(new JSONObject(owned.get(i).getOriginalJson())
                                .put("acknowledged", true).toString(), ""));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    responseCode = BillingResponseCode.OK;
                }
            }
        }
        final int code = responseCode;
        post(() -> listener.onAcknowledgePurchaseResponse(result(code)));
    }

    /**
     * Test hook: hands the stand-in a purchase. The SKU becomes owned (queryPurchases(skuType)
     * returns it, PURCHASED and not yet acknowledged) and the purchase is delivered with OK, on
     * the main thread, to the PurchasesUpdatedListener of every connected client. For tests only:
     * nothing in src/main may call it.
     */
    public static Purchase testHookPurchase(String skuType, String sku) {
        final Purchase purchase;
        try {
            // The signature is an empty string here, unlike real Play purchases, which come
            // signed.
            purchase = new Purchase(new JSONObject()
                    .put("orderId", "GPA.stand-in-" + UUID.randomUUID())
                    .put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", "stand-in-token-" + UUID.randomUUID())
                    .put("acknowledged", false)
                    .put("autoRenewing", SkuType.SUBS.equals(skuType))
                    .toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        List<Purchase> owned = OWNED.get(skuType);
        if (owned == null) {
            owned = new ArrayList<>();
            OWNED.put(skuType, owned);
        }
        owned.add(purchase);
        post(() -> {
            for (BillingClient client : new ArrayList<>(CONNECTED)) {
                if (client.purchasesUpdatedListener != null) {
                    client.purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK),
                            Collections.singletonList(purchase));
                }
            }
        });
        return purchase;
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static final class Builder {

        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here, unlike the library, whose build throws IllegalArgumentException
         * unless this was called first.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even with a null listener, unlike the library, whose build rejects that with
         * IllegalArgumentException.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
