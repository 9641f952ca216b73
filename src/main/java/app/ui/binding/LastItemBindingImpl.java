/*
 * Minimal binding for the trailing list item: only the root view is resolved, and the dirty flag
 * is its whole state. The layout has no ids or expressions, so executeBindings just clears the
 * flag and invalidateAll just sets it and requests a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LastItemBindingImpl extends LastItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final View rootView;

    /**
     * All bits set at creation, so the item reports pending work until executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Nothing is tagged, so mapBindings fills a one-slot array holding only the root.
        sViewsWithIds = null;
    }

    public LastItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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
        // No contained bindings, so a zero flag means nothing is pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public LastItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so onFieldChange's constant false is never consulted for an
        // observed field.
        super(bindingComponent, root, 0);
        rootView = (View) bindings[0];
        // Clears the tag mapBindings used on the root, then attaches this binding to the root
        // view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it requests follows complete setup.
        invalidateAll();
    }
}
