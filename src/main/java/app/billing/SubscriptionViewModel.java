package app.billing;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.calbedor.zipapp.unrar.compressfile.inapp.billing.BillingClientLifecycle;

import app.ads.AppPreferences;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subscription state and purchase start for the paywall screens. The screen observes buyEvent and
 * launches the flow on BillingClientLifecycle.
 */
public class SubscriptionViewModel extends AndroidViewModel {

    /**
     * Single-shot: each value reaches the observer once, so re-subscribing does not launch again.
     */
    public final MutableLiveData<BillingFlowParams> buyEvent = new SingleLiveEvent<>();

    public SubscriptionViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Answers from the stored VIP flag, which only a purchase delivered by the billing client sets.
     */
    public boolean isSubscribed() {
        return AppPreferences.getInstance(getApplication()).getVipAccount();
    }

    /**
     * Does nothing until the SKU details have arrived from the billing client.
     */
    public void buy(String sku) {
        Map<String, SkuDetails> skusWithSkuDetails =
                BillingClientLifecycle.getInstance(getApplication()).skusWithSkuDetails.getValue();
        SkuDetails skuDetails = skusWithSkuDetails == null ? null : skusWithSkuDetails.get(sku);
        if (skuDetails == null) {
            return;
        }
        buyEvent.setValue(BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
    }

    /**
     * pending is set by setValue and cleared by the first observer that sees the value. With
     * several observers only one of them receives it.
     */
    static class SingleLiveEvent<T> extends MutableLiveData<T> {
        private final AtomicBoolean pending = new AtomicBoolean(false);

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
            super.observe(owner, new Observer<T>() {
                @Override
                public void onChanged(T value) {
                    // compareAndSet lets exactly one delivery through per setValue; the
                    // re-delivery LiveData makes to a new or resumed observer finds pending false
                    // and is dropped.
                    if (pending.compareAndSet(true, false)) {
                        observer.onChanged(value);
                    }
                }
            });
        }

        @Override
        public void setValue(T value) {
            // Set before super.setValue, which dispatches at once to active observers; set after
            // it, that dispatch would find pending false and drop the value.
            pending.set(true);
            super.setValue(value);
        }
    }
}
