/*
 * Concrete settings-screen binding that turns the inflated view tree into typed fields. A static
 * table maps view ids to slots in a 21-entry array, mapBindings fills that array, and the
 * constructor casts each slot into the base constructor. There are no bound variables, so the
 * dirty-flag cycle only tracks this binding and the included header. invalidateAll sets a flag and
 * requests a rebind, executeBindings clears it and rebinds the header, and hasPendingBindings
 * reports whether either one is still dirty.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // the header layout is included into the root as binding 1
        includes = new ViewDataBinding.IncludedLayouts(21);
        // The first argument is the slot of the containing view, here the root. The three arrays
        // give, per include, its tag name, its slot and its layout, so all three must have the
        // same length.
        includes.setIncludes(0
                , new String[]{"header_with_button_back"}
                , new int[]{1}
                , new int[]{R.layout.header_with_button_back});
        // Maps each view id to its slot. Slots 2 through 20 follow the root at 0 and the header at
        // 1, so all 21 entries are covered.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.btnUpgradePremium, 2);
        viewsWithIds.put(R.id.ivUpgradePremium, 3);
        viewsWithIds.put(R.id.tvUpgradePremium, 4);
        viewsWithIds.put(R.id.btnUpdateApp, 5);
        viewsWithIds.put(R.id.ivUpdateApp, 6);
        viewsWithIds.put(R.id.tvUpdateApp, 7);
        viewsWithIds.put(R.id.tvAppVersion, 8);
        viewsWithIds.put(R.id.btnRateOurApp, 9);
        viewsWithIds.put(R.id.ivRateOurApp, 10);
        viewsWithIds.put(R.id.tvRateOurApp, 11);
        viewsWithIds.put(R.id.btnPrivacyPolicy, 12);
        viewsWithIds.put(R.id.ivPrivacyPolicy, 13);
        viewsWithIds.put(R.id.tvPrivacyPolicy, 14);
        viewsWithIds.put(R.id.btnShareApp, 15);
        viewsWithIds.put(R.id.ivShareApp, 16);
        viewsWithIds.put(R.id.tvShareApp, 17);
        // Example: the view with id btnContactUs is stored at slot 18, and the constructor passes
        // bindings[18] as the first base argument, btnContactUs.
        viewsWithIds.put(R.id.btnContactUs, 18);
        viewsWithIds.put(R.id.ivContactUs, 19);
        viewsWithIds.put(R.id.tvContactUs, 20);
    }

    // views
    public final android.widget.RelativeLayout rootLayout;

    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns a 21-slot array. That size must be one more than
        // the highest slot used, 20, or the casts below would index past the end.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }

    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, so bit 0 belongs to that field and invalidateAll uses the
        // next bit, 0x2. The casts follow the base argument order, not slot order.
        super(bindingComponent, root, 1
                , (com.andexert.library.RippleView) bindings[18]
                , (com.andexert.library.RippleView) bindings[12]
                , (com.andexert.library.RippleView) bindings[9]
                , (com.andexert.library.RippleView) bindings[15]
                , (com.andexert.library.RippleView) bindings[5]
                , (com.andexert.library.RippleView) bindings[2]
                , (HeaderBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        // Registers the header as a binding contained in this one. invalidateAll,
        // hasPendingBindings and executeBindings below all forward to it.
        setContainedBinding(this.headerBinding);
        // Slot 0 always holds root itself. The cast to RelativeLayout fails if the layout's root
        // type changes.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read on the root. setRootTag then records this binding
        // on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it calls into headerBinding and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any other bit set before is dropped. 0x2 is the
            // invalidate-all bit.
            mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. A dirty header alone is enough to make this binding report
        // pending work.
        if (headerBinding.hasPendingBindings()) {
            return true;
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
            // The flags are cleared under the lock before the header rebinds. An invalidateAll
            // that arrives during that rebind therefore leaves a fresh nonzero flag rather than
            // being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }

    /* Dirty flags; nonzero while bindings are pending. */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
