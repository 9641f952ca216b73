/*
 * Abstract binding base for the dialog_sub_offer_sale_off layout. The subclass passes eight mapped
 * views. The constructor stores the close and purchase buttons and four text views for the
 * description, old price, price and countdown, and leaves the header layout and close icon
 * unstored. Its static inflate creates the concrete binding without a parent.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class DialogSubOfferSaleOffBinding extends ViewDataBinding {
    public final com.andexert.library.RippleView btnClose;
    public final com.andexert.library.RippleView btnPurchase;
    public final android.widget.TextView tvDescription;
    public final android.widget.TextView tvOldPrice;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvCountdown;

    /**
     * This parameter order is the contract for any subclass's cast list; tvCountdown comes last,
     * after tvPrice.
     */
    public DialogSubOfferSaleOffBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.andexert.library.RippleView btnClose
            , com.andexert.library.RippleView btnPurchase
            , android.widget.LinearLayout headerLayout
            , androidx.appcompat.widget.AppCompatImageView ivClose
            , android.widget.TextView tvDescription
            , android.widget.TextView tvOldPrice
            , android.widget.TextView tvPrice
            , android.widget.TextView tvCountdown
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnPurchase = btnPurchase;
        this.tvDescription = tvDescription;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
        this.tvCountdown = tvCountdown;
    }

    public static DialogSubOfferSaleOffBinding inflate(android.view.LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSubOfferSaleOffBinding inflateWithComponent(android.view.LayoutInflater inflater, Object bindingComponent) {
        // The cast assumes that the inflated layout yields a binding of this type.
        return (DialogSubOfferSaleOffBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sub_offer_sale_off, null, false, bindingComponent);
    }
}
