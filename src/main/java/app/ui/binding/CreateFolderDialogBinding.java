/*
 * Base binding for the create-folder dialog layout, keeping typed references to the folder-picker
 * and confirm buttons, the name field and the folder label, with static methods that inflate the
 * layout without a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class CreateFolderDialogBinding extends ViewDataBinding {

    public final RippleView btnSelectFolder;

    public final RippleView btnYes;

    public final AppCompatEditText edName;

    public final TextView tvFolder;

    /**
     * The base constructor takes only the component, root and field count; the views, resolved by
     * a subclass from the inflated layout, are stored afterwards in final fields.
     */
    public CreateFolderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RippleView btnSelectFolder, RippleView btnYes,
                                        AppCompatEditText edName, AppCompatImageView ivSelectFolder,
                                        TextView tvFolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectFolder = btnSelectFolder;
        this.btnYes = btnYes;
        this.edName = edName;
        this.tvFolder = tvFolder;
    }

    @Deprecated
    public static CreateFolderDialogBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // Inflates dialog_create_folder with a null parent and attachToRoot false, so the caller
        // must attach the returned root itself. The data-binding library picks the concrete
        // binding and this method casts it to the base type.
        return (CreateFolderDialogBinding) inflateInternal(inflater, R.layout.dialog_create_folder, null, false, component);
    }

    public static CreateFolderDialogBinding inflate(LayoutInflater inflater) {
        // Supplies the library's default component; callers that need another component use
        // inflateWithComponent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
