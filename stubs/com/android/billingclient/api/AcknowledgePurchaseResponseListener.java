// Stand-in for Google Play Billing 3.x: no Play Store; it answers unpaid.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {

    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
