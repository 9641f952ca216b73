/*
 * Resolves the update dialog's views into the base class's fields and tracks a pending-rebind
 * flag. sViewsWithIds gives each view id a slot in the array that mapBindings fills, and the
 * three-argument constructor casts the slots into the base constructor's parameter order. The
 * layout has no expressions, so executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

public class UpdateDialogBindingImpl extends UpdateDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;

    /**
     * All bits set at creation, so the dialog reports pending work until executeBindings first
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        // No included layouts; eight slots are the root plus seven ids.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvUpdateTitle, 1);
        sViewsWithIds.put(R.id.tvCurrentVersion, 2);
        sViewsWithIds.put(R.id.tvUpdateDesc01, 3);
        sViewsWithIds.put(R.id.tvUpdateDesc02, 4);
        sViewsWithIds.put(R.id.btnClose, 5);
        sViewsWithIds.put(R.id.btnUpdate, 6);
        sViewsWithIds.put(R.id.ivMove, 7);
    }

    public UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight must equal one root slot plus the entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        // No contained bindings, so only the local flag counts.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and ignores the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work pending before the rebind is requested.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base order 5, 6, 7, 2, 3, 4, 1. For example, tvUpdateTitle sits
        // in slot 1 but goes last, and tvCurrentVersion in slot 2 is the first TextView passed.
        super(bindingComponent, root, 0,
                (RippleView) bindings[5], (RippleView) bindings[6],
                (AppCompatImageView) bindings[7],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used on the root, then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, so the rebind it schedules sees every field set.
        invalidateAll();
    }
}
