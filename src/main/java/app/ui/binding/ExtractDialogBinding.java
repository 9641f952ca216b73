/*
 * Base binding for the extract dialog layout, holding typed references to the folder picker,
 * confirm button, name field, two conflict-policy radio buttons and folder label. A subclass
 * resolves the views and passes them to the constructor. The static methods inflate the layout
 * detached from any parent and return it as this type.
 */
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
 * Base for the extract dialog; of the views passed in, only select-folder, yes, the name field,
 * the overwrite and rename options and the folder text are kept.
 */
public abstract class ExtractDialogBinding extends ViewDataBinding {

    public final RippleView btnSelectFolder;

    public final RippleView btnYes;

    public final AppCompatEditText edName;

    public final RadioButton rbOverwriteWithoutPrompt;

    public final RadioButton rbRenameExistingFiles;

    public final TextView tvFolder;

    /**
     * btnShowPassword, edPassword, the icons, passwordLayout and rbSkipExistingFiles are accepted
     * only to match the caller's argument list.
     */
    public ExtractDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RippleView btnSelectFolder, RippleView btnShowPassword,
                                        RippleView btnYes, AppCompatEditText edName,
                                        AppCompatEditText edPassword, AppCompatImageView ivSelectFolder,
                                        AppCompatImageView ivShowPassword, LinearLayout passwordLayout,
                                        RadioButton rbOverwriteWithoutPrompt, RadioButton rbRenameExistingFiles,
                                        RadioButton rbSkipExistingFiles, TextView tvFolder) {
        // The base constructor takes only the component, root and field count; the kept views are
        // assigned once afterwards because the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectFolder = btnSelectFolder;
        this.btnYes = btnYes;
        this.edName = edName;
        this.rbOverwriteWithoutPrompt = rbOverwriteWithoutPrompt;
        this.rbRenameExistingFiles = rbRenameExistingFiles;
        this.tvFolder = tvFolder;
    }

    @Deprecated
    public static ExtractDialogBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // Inflates dialog_extract with a null parent and attachToRoot false, so the caller must
        // attach the returned root itself. The cast relies on the library returning a binding of
        // this type for that layout.
        return (ExtractDialogBinding) inflateInternal(inflater, R.layout.dialog_extract, null, false, component);
    }

    public static ExtractDialogBinding inflate(LayoutInflater inflater) {
        // Shorthand that supplies the library's default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
