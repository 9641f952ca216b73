/*
 * Abstract binding base for the dialog_confirm layout. It stores the two ripple buttons, the icon
 * and the description text passed in by the subclass. inflate produces the concrete binding from
 * dialog_confirm without attaching it to a parent.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class DialogConfirmBinding extends ViewDataBinding {
    public final com.andexert.library.RippleView btnNo;
    public final com.andexert.library.RippleView btnYes;
    public final androidx.appcompat.widget.AppCompatImageView ivIconDialog;
    public final android.widget.TextView tvDescription;

    /**
     * Every view argument is kept, and the arguments appear in the same order as the fields.
     */
    public DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.andexert.library.RippleView btnNo
            , com.andexert.library.RippleView btnYes
            , androidx.appcompat.widget.AppCompatImageView ivIconDialog
            , android.widget.TextView tvDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.ivIconDialog = ivIconDialog;
        this.tvDescription = tvDescription;
    }

    public static DialogConfirmBinding inflate(android.view.LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogConfirmBinding inflateWithComponent(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With a null parent, the root's layout parameters are not resolved against any container,
        // and the cast assumes the layout yields this binding type.
        return (DialogConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm, null, false, bindingComponent);
    }
}
