/*
 * Binds the extract-options layout: mapBindings fills 13 slots, slot 0 with the root layout and
 * slots 1 to 12 with the views in VIEW_IDS. The constructor passes those views, cast to their
 * types, to the parent binding. The binding holds no variables, so the dirty flag only marks a
 * pending bind, which executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

public class ExtractOptionsBinding extends ExtractDialogBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.edName, 1);
        VIEW_IDS.put(R.id.btnSelectFolder, 2);
        VIEW_IDS.put(R.id.tvFolder, 3);
        VIEW_IDS.put(R.id.ivSelectFolder, 4);
        VIEW_IDS.put(R.id.passwordLayout, 5);
        VIEW_IDS.put(R.id.edPassword, 6);
        VIEW_IDS.put(R.id.btnShowPassword, 7);
        VIEW_IDS.put(R.id.ivShowPassword, 8);
        VIEW_IDS.put(R.id.rbRenameExistingFiles, 9);
        VIEW_IDS.put(R.id.rbOverwriteWithoutPrompt, 10);
        VIEW_IDS.put(R.id.rbSkipExistingFiles, 11);
        VIEW_IDS.put(R.id.btnYes, 12);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public ExtractOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,
                INCLUDES, VIEW_IDS));
    }

    public ExtractOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the three RippleViews
        // come first, and the overwrite button (slot 10) goes ahead of the rename button (slot 9).
        // Reordering casts or slots here would hand the parent the wrong view.
        super(bindingComponent, root, 0, (RippleView) bindings[2], (RippleView) bindings[7],
                (RippleView) bindings[12], (AppCompatEditText) bindings[1], (AppCompatEditText) bindings[6],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[8],
                (LinearLayout) bindings[5], (RadioButton) bindings[10], (RadioButton) bindings[9],
                (RadioButton) bindings[11], (TextView) bindings[3]);

        // -1 sets every bit until invalidateAll below replaces it with 1.
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // Reports whether any dirty flag is still set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
