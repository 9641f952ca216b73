package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

/**
 * Base for the extract dialog; of the views passed in, only cancel, extract, password, the first
 * two options and destination text are kept.
 */
public abstract class ExtractDialogBinding extends ViewDataBinding {

    public final RippleView btnCancel;

    public final RippleView btnExtract;

    public final AppCompatEditText edPassword;

    public final RadioButton rbOption1;

    public final RadioButton rbOption2;

    public final TextView tvDestination;

    /**
     * btnSelectDestination, edDestination, the icons, optionsLayout and rbOption3 are accepted
     * only to match the caller's argument list.
     */
    public ExtractDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RippleView btnCancel, RippleView btnSelectDestination,
                                        RippleView btnExtract, AppCompatEditText edPassword,
                                        AppCompatEditText edDestination, AppCompatImageView ivPassword,
                                        AppCompatImageView ivDestination, LinearLayout optionsLayout,
                                        RadioButton rbOption1, RadioButton rbOption2,
                                        RadioButton rbOption3, TextView tvDestination) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnExtract = btnExtract;
        this.edPassword = edPassword;
        this.rbOption1 = rbOption1;
        this.rbOption2 = rbOption2;
        this.tvDestination = tvDestination;
    }

    @Deprecated
    public static ExtractDialogBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // Inflates detached from any parent.
        return (ExtractDialogBinding) inflateInternal(inflater, R.layout.dialog_extract, null, false, component);
    }

    public static ExtractDialogBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
