/*
 * Base binding for the update dialog layout. It keeps typed references to the close and update
 * buttons, the move icon and the current-version label, and inflates the layout without a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class UpdateDialogBinding extends ViewDataBinding {

    public final RippleView btnClose;

    public final RippleView btnUpdate;

    public final AppCompatImageView ivMove;

    public final TextView tvCurrentVersion;

    /**
     * The four TextView parameters share a type, so a subclass passing them out of order would
     * still compile, yet tvCurrentVersion would point at a different label. The argument order
     * must match exactly.
     */
    public UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RippleView btnClose, RippleView btnUpdate,
                                  AppCompatImageView ivMove, TextView tvCurrentVersion,
                                  TextView tvUpdateDesc01, TextView tvUpdateDesc02,
                                  TextView tvUpdateTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnUpdate = btnUpdate;
        this.ivMove = ivMove;
        this.tvCurrentVersion = tvCurrentVersion;
    }

    @Deprecated
    public static UpdateDialogBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // Inflates dialog_update with a null parent and attachToRoot false, so the caller must
        // attach the returned root itself.
        return (UpdateDialogBinding) inflateInternal(inflater, R.layout.dialog_update, null, false, component);
    }

    public static UpdateDialogBinding inflate(LayoutInflater inflater) {
        // Supplies the library's default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
