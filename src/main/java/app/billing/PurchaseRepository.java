package app.billing;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * Records the subscription purchases that the screens pass on from BillingClientLifecycle (which
 * also acknowledges them) and sends "ACTION_SUCCESSFUL_PURCHASE" once per purchase.
 */
public class PurchaseRepository extends AndroidViewModel {

    public PurchaseRepository(@NonNull Application application) {
        super(application);
    }

    /**
     * The screens pass every owned purchase each time the list changes; one already recorded is
     * skipped, so the broadcast goes out only for a purchase seen for the first time.
     */
    public void registerPurchase(String sku, String purchaseToken) {
        SharedPreferences purchases = getApplication().getSharedPreferences("purchases", Context.MODE_PRIVATE);
        if (purchases.contains(purchaseToken)) {
            return;
        }
        // commit writes synchronously, so the token is stored before the broadcast goes out and a
        // repeat call made in response is already skipped.
        purchases.edit().putString(purchaseToken, sku).commit();
        // setPackage limits the broadcast to receivers in this app.
        getApplication().sendBroadcast(new Intent("ACTION_SUCCESSFUL_PURCHASE").setPackage(getApplication().getPackageName()));
    }
}
