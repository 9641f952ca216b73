/*
 * Binds the confirm dialog layout: mapBindings finds the views listed in VIEW_IDS and the
 * constructor hands them, cast to their types, to the parent binding, while slot 0 holds the root
 * layout. No variables or observable fields are bound, so the dirty flag only marks that a bind is
 * pending, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

public class ConfirmDialogBinding extends WrongPasswordDialogBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the tagged root, so
     * mapBindings gets 4 slots for three ids.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvDescription, 1);
        VIEW_IDS.put(R.id.btnNo, 2);
        VIEW_IDS.put(R.id.btnYes, 3);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                INCLUDES, VIEW_IDS));
    }

    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order puts the two buttons (slots 2 and 3) before the description text
        // (slot 1).
        super(bindingComponent, root, 0, (RippleView) bindings[2], (RippleView) bindings[3],
                (TextView) bindings[1]);

        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag mapBindings used to find the root; setRootTag then stores this
        // binding on the root view so it can be looked up from the view.
        rootLayout.setTag(null);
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
