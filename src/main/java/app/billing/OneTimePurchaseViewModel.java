package app.billing;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.inapp.billing.BillingInAppClientLifecycle;

import java.util.Map;

/**
 * Purchase start for the one-time lifetime product. The screen observes buyEvent and launches the
 * flow on BillingInAppClientLifecycle.
 */
public class OneTimePurchaseViewModel extends AndroidViewModel {

    /**
     * Single-shot, as in SubscriptionViewModel.
     */
    public final MutableLiveData<BillingFlowParams> buyEvent = new SubscriptionViewModel.SingleLiveEvent<>();

    public OneTimePurchaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Does nothing until the SKU details have arrived from the billing client.
     */
    public void buy() {
        // getValue is null until the billing client has posted the map, and the lifetime entry may
        // still be missing.
        Map<String, SkuDetails> skusWithSkuDetails =
                BillingInAppClientLifecycle.getInstance(getApplication()).skusWithSkuDetails.getValue();
        SkuDetails skuDetails = skusWithSkuDetails == null ? null : skusWithSkuDetails.get(PageMultiDexApplication.lifetimeSku);
        if (skuDetails == null) {
            return;
        }
        // setValue must run on the main thread; the single-shot event reaches the screen's
        // observer once, so a rotated screen does not start a second purchase.
        buyEvent.setValue(BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
    }
}
