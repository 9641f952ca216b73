/*
 * Concrete binding for dialog_sub_offer_2. The id table puts btnClose, ivClose,
 * tvButtonFreeTrialDesc and btnFreeTrial in slots 1 to 4, and mapBindings fills a five-entry array
 * with the LinearLayout root at 0. The constructor casts the slots into the base arguments. With
 * no variables or observed fields, its state is one dirty flag, set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public class DialogSubOffer2BindingImpl extends DialogSubOffer2Binding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.btnClose, 1);
        viewsWithIds.put(R.id.ivClose, 2);
        viewsWithIds.put(R.id.tvButtonFreeTrialDesc, 3);
        viewsWithIds.put(R.id.btnFreeTrial, 4);
    }

    // views
    public final android.widget.LinearLayout rootLayout;

    public DialogSubOffer2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the LinearLayout root at 0 and the four mapped ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public DialogSubOffer2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes btnClose from slot 1 and btnFreeTrial from slot 4, then ivClose from slot
        // 2 and the description text from slot 3.
        super(bindingComponent, root, 0
                , (com.andexert.library.RippleView) bindings[1]
                , (com.andexert.library.RippleView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the only invalidate-all bit; with zero local fields, no lower bits
            // exist.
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
