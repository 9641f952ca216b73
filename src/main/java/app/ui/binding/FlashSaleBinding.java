/*
 * Base binding for the flash-sale subscription screen layout. It holds typed references to the
 * close, privacy-policy and trial buttons, the close container and icons, and the countdown, price
 * and description labels. A subclass resolves the views and passes them to the constructor. The
 * static methods inflate the layout without a parent and return it as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class FlashSaleBinding extends ViewDataBinding {

    public final AppCompatImageView ivMoveSaleOffFreeTrial;

    public final AppCompatImageView ivClose;

    public final RippleView btnClose;

    public final RippleView btnPrivacyPolicy;

    public final RippleView btnSaleOffFreeTrial;

    public final RelativeLayout closeLayout;

    public final TextView tvClose;

    public final TextView tvCountDownDiscount;

    public final TextView tvFreeTrialDesc;

    public final TextView tvPolicyDesc;

    public final TextView tvSaleOffFreeTrialOldPrice;

    public final TextView tvSaleOffFreeTrialPrice;

    /**
     * Subclasses must pass views in exactly this parameter order. Several arguments share a type,
     * such as the seven TextViews, so passing tvSaleOffFreeTrialPrice and
     * tvSaleOffFreeTrialOldPrice the wrong way round would compile but swap the two price fields.
     */
    public FlashSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout bottomLayout, RippleView btnClose,
                                      RippleView btnPrivacyPolicy, RippleView btnSaleOffFreeTrial,
                                      RelativeLayout closeLayout, AppCompatImageView ivBanner, AppCompatImageView ivClose,
                                      AppCompatImageView ivMoveSaleOffFreeTrial,
                                      TextView tvClose, TextView tvCountDownDiscount,
                                      TextView tvFreeTrialDesc, TextView tvPolicyDesc,
                                      TextView tvSaleOffFreeTrialOldPrice, TextView tvSaleOffFreeTrialPrice,
                                      TextView tvTitleFreeTrial) {
        // Only the component, root and field count go to the base constructor; each final field is
        // then set once from its matching parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnSaleOffFreeTrial = btnSaleOffFreeTrial;
        this.closeLayout = closeLayout;
        this.ivMoveSaleOffFreeTrial = ivMoveSaleOffFreeTrial;
        this.ivClose = ivClose;
        this.tvClose = tvClose;
        this.tvCountDownDiscount = tvCountDownDiscount;
        this.tvFreeTrialDesc = tvFreeTrialDesc;
        this.tvPolicyDesc = tvPolicyDesc;
        this.tvSaleOffFreeTrialOldPrice = tvSaleOffFreeTrialOldPrice;
        this.tvSaleOffFreeTrialPrice = tvSaleOffFreeTrialPrice;
    }

    @Deprecated
    public static FlashSaleBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // Inflates activity_sub_flash_sale with a null parent and attachToRoot false, so the
        // caller must set the returned root as content or attach it. The cast assumes the library
        // maps that layout to a binding of this type.
        return (FlashSaleBinding) inflateInternal(inflater, R.layout.activity_sub_flash_sale, null, false, component);
    }

    public static FlashSaleBinding inflate(LayoutInflater inflater) {
        // Uses the library's default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
