/*
 * Binds the file-conflict screen's layout, which includes a header layout, to typed view
 * references and tracks whether a rebind is pending for both. A static table maps each view id to
 * a slot in the array that mapBindings fills. The three-argument constructor casts those slots
 * into the base constructor's arguments and registers the header as a contained binding.
 * invalidateAll, hasPendingBindings and executeBindings each act on dirtyFlags and then on the
 * header binding, so one pass over this screen also covers the header.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

public class ActivityFileConflictBindingImpl extends ActivityFileOptionsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending from creation until
     * executeBindings first clears it.
     */
    public long dirtyFlags = -1L;

    static {
        // Seventeen slots: 0 is the root, 1 is the included header, and 2 to 16 are the id-tagged
        // views below. The same 17 goes to mapBindings, so both counts must change together when a
        // view is added.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // header_with_button_back is included at binding index 1
        sIncludes.setIncludes(0, new String[]{"header_with_button_back"}, new int[]{1}, new int[]{R.layout.header_with_button_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edCurrentName, 2);
        sViewsWithIds.put(R.id.edName, 3);
        sViewsWithIds.put(R.id.footerLayout, 4);
        sViewsWithIds.put(R.id.btnReplaceSingle, 5);
        sViewsWithIds.put(R.id.ivReplaceSingle, 6);
        sViewsWithIds.put(R.id.btnCompressAudio, 7);
        sViewsWithIds.put(R.id.ivReplaceAll, 8);
        sViewsWithIds.put(R.id.btnSkipSingle, 9);
        sViewsWithIds.put(R.id.ivSkipSingle, 10);
        sViewsWithIds.put(R.id.btnSkipAll, 11);
        sViewsWithIds.put(R.id.ivSkipAll, 12);
        sViewsWithIds.put(R.id.btnRenameSingle, 13);
        sViewsWithIds.put(R.id.ivRenameSingle, 14);
        sViewsWithIds.put(R.id.btnRenameAll, 15);
        sViewsWithIds.put(R.id.ivRenameAll, 16);
    }

    public ActivityFileConflictBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds the slot array from the root and hands it to the three-argument constructor,
        // which does the actual wiring.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ActivityFileConflictBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not slot order. For example,
        // btnCompressAudio in slot 7 goes first and the header in slot 1 goes tenth; the 1 is the
        // local field count.
        super(bindingComponent, root, 1, (RippleView) bindings[7],
                (RippleView) bindings[15], (RippleView) bindings[13],
                (RippleView) bindings[5], (RippleView) bindings[11], (RippleView) bindings[9],
                (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[3],
                (LinearLayout) bindings[4], (HeaderBinding) bindings[1],
                (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[10]);
        // Makes this binding the header's parent, so rebind requests from the header go through
        // this binding.
        this.setContainedBinding(this.headerBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to find views. setRootTag then
        // attaches this binding to the root so it can be looked up from that view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Kept last because it calls headerBinding.invalidateAll, so the header must already be
        // set.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // No expressions of its own are evaluated; the header's pending bindings run here so both
        // finish in the same pass.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A set flag here is enough; otherwise the header decides, so a header invalidated on
            // its own still reports pending work.
            if (this.dirtyFlags != 0)
                return true;
        }
        return this.headerBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing the value and returns true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work pending; the header is then invalidated too, and a
            // rebind pass is requested that ends in executeBindings.
            this.dirtyFlags = 2L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }
}
