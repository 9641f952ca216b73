/*
 * Base binding for the wrong-password dialog layout. It exposes the two answer buttons and
 * inflates the layout without a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

/**
 * Base for the wrong-password dialog; only the two buttons are kept, and tvDescription is dropped.
 */
public abstract class WrongPasswordDialogBinding extends ViewDataBinding {

    public final RippleView btnNo;

    public final RippleView btnYes;

    /**
     * btnNo and btnYes are both RippleView, so a subclass that swapped them would compile but
     * attach each click target to the other field.
     */
    public WrongPasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RippleView btnNo, RippleView btnYes,
                                         TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
    }

    @Deprecated
    public static WrongPasswordDialogBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // Inflates dialog_wrong_password with a null parent and attachToRoot false, so the caller
        // must attach the returned root itself.
        return (WrongPasswordDialogBinding) inflateInternal(inflater, R.layout.dialog_wrong_password, null, false, component);
    }

    public static WrongPasswordDialogBinding inflate(LayoutInflater inflater) {
        // Supplies the library's default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
