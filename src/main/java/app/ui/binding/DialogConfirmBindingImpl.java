/*
 * Concrete confirm-dialog binding. The id table places tvDescription, btnNo, btnYes and
 * ivIconDialog in slots 1 to 4, and mapBindings fills a five-entry array with the LinearLayout
 * root in slot 0. The constructor casts the slots in the base's argument order. It binds no
 * variables, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public class DialogConfirmBindingImpl extends DialogConfirmBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tvDescription, 1);
        viewsWithIds.put(R.id.btnNo, 2);
        viewsWithIds.put(R.id.btnYes, 3);
        viewsWithIds.put(R.id.ivIconDialog, 4);
    }

    // views
    public final android.widget.LinearLayout rootLayout;

    public DialogConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public DialogConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: btnNo is the first base argument but lives in slot 2, and
        // tvDescription is the last argument but lives in slot 1.
        super(bindingComponent, root, 0
                , (com.andexert.library.RippleView) bindings[2]
                , (com.andexert.library.RippleView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view values are written.
            mDirtyFlags = 0;
        }
    }


    /* Dirty flags; nonzero while bindings are pending. */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
