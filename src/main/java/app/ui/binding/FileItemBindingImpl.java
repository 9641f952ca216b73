/*
 * Resolves the views of one file-list item into the fields of its base binding and tracks a
 * pending-rebind flag. sViewsWithIds tells mapBindings which slot each view id fills, and the
 * three-argument constructor casts those slots into the base constructor's argument order. The
 * layout has no expressions, so executing bindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

public class FileItemBindingImpl extends ItemFileBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout rootLayout;

    /**
     * All bits set at creation, so the item reports pending work until its first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the item container takes slot 1 and is cast to RippleView in the
        // constructor.
        sViewsWithIds.put(R.id.itemFile, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tvSize, 5);
        sViewsWithIds.put(R.id.btnSelectFile, 6);
        sViewsWithIds.put(R.id.ivSelectFile, 7);
    }

    public FileItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven ids.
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
            // Any nonzero value marks work pending, and requestRebind then schedules
            // executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public FileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. Slot 6 (btnSelectFile) goes first, then 1, 2, 7,
        // 4, 3 and 5, so tvDate in slot 4 is passed before tvName in slot 3.
        super(bindingComponent, root, 0,
                (RippleView) bindings[6], (RippleView) bindings[1],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[7],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used on the root, then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Last step, so the requested rebind runs against fully set fields.
        this.invalidateAll();
    }
}
