/*
 * Concrete breadcrumb binding. mapBindings fills a three-entry array in which slot 0 is the root
 * ripple view, and slots 1 and 2 are the icon and the name text from the id table. The root
 * doubles as the breadcrumbRoot field, so there is no separate root field. With no variables, the
 * dirty-flag cycle only marks and clears one bit.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public class ItemBreadcrumbBindingImpl extends ItemBreadcrumbBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ivBreadcrumb, 1);
        viewsWithIds.put(R.id.tvBreadcrumbName, 2);
    }

    public ItemBreadcrumbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ItemBreadcrumbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is root itself, so breadcrumbRoot and the root view are the same object.
        super(bindingComponent, root, 0
                , (com.andexert.library.RippleView) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the root's tag before setRootTag stores this binding on it. This relies on the
        // base constructor having already assigned breadcrumbRoot.
        this.breadcrumbRoot.setTag(null);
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
            mDirtyFlags = 0;
        }
    }


    /* Dirty flags; nonzero while bindings are pending. */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
