/*
 * Abstract binding base for the dialog_sub_offer_2 layout. It keeps the close and trial ripple
 * buttons and the trial description text, and does not store the close icon it is given. inflate
 * builds the concrete binding from that layout with no parent.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class DialogSubOffer2Binding extends ViewDataBinding {
    public final com.andexert.library.RippleView btnClose;
    public final com.andexert.library.RippleView btnFreeTrial;
    public final android.widget.TextView tvButtonFreeTrialDesc;

    /**
     * The ivClose argument holds a position in the call so the subclass can pass it, but it is not
     * stored.
     */
    public DialogSubOffer2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , com.andexert.library.RippleView btnClose
            , com.andexert.library.RippleView btnFreeTrial
            , androidx.appcompat.widget.AppCompatImageView ivClose
            , android.widget.TextView tvButtonFreeTrialDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnFreeTrial = btnFreeTrial;
        this.tvButtonFreeTrialDesc = tvButtonFreeTrialDesc;
    }

    public static DialogSubOffer2Binding inflate(android.view.LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSubOffer2Binding inflateWithComponent(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (DialogSubOffer2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sub_offer_2, null, false, bindingComponent);
    }
}
