/*
 * Builds a subscription-splash binding from an inflated tree: twenty-four views with ids are
 * mapped into slots 1 to 24 and the root into slot 0. The typed views go to the superclass in its
 * parameter order, and only the root layout is kept in this class. Because there are no included
 * layouts, variables or observed fields, the binding cycle here is reduced to setting and clearing
 * one dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public class ActivitySubSplashBindingImpl extends HalloweenSubSplashComparedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includeBindings = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivBanner, 1);
        viewIdMap.put(R.id.btnClose, 2);
        viewIdMap.put(R.id.ivClose, 3);
        viewIdMap.put(R.id.closeLayout, 4);
        viewIdMap.put(R.id.tvClose, 5);
        viewIdMap.put(R.id.btnMonthly, 6);
        viewIdMap.put(R.id.tvButtonMonthlyTitle, 7);
        viewIdMap.put(R.id.tvButtonMonthlyDesc, 8);
        viewIdMap.put(R.id.tvButtonMonthlyPeriod, 9);
        viewIdMap.put(R.id.btnFreeTrial, 10);
        viewIdMap.put(R.id.freeTrialLayout, 11);
        viewIdMap.put(R.id.tvButtonFreeTrialTitle, 12);
        viewIdMap.put(R.id.tvButtonFreeTrialPeriod, 13);
        viewIdMap.put(R.id.btnLifetime, 14);
        viewIdMap.put(R.id.tvButtonLifetimeTitle, 15);
        viewIdMap.put(R.id.tvButtonLifetimeDesc, 16);
        viewIdMap.put(R.id.tvButtonLifetimePeriod, 17);
        viewIdMap.put(R.id.featureHiddenLayout, 18);
        viewIdMap.put(R.id.btnLoadMore, 19);
        viewIdMap.put(R.id.footerLayout, 20);
        viewIdMap.put(R.id.tvButtonFreeTrialDesc, 21);
        viewIdMap.put(R.id.btnSubscribe, 22);
        viewIdMap.put(R.id.ivMove, 23);
        viewIdMap.put(R.id.btnPrivacyPolicy, 24);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivitySubSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root plus the twenty-four ids above. An id missing from the inflated tree
        // leaves its slot null, and that null is passed on as is.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includeBindings, viewIdMap));
    }
    public ActivitySubSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Each cast must match the type of the view found in its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.andexert.library.RippleView) bindings[2]
            , (com.andexert.library.RippleView) bindings[10]
            , (com.andexert.library.RippleView) bindings[14]
            , (com.andexert.library.RippleView) bindings[19]
            , (com.andexert.library.RippleView) bindings[6]
            , (com.andexert.library.RippleView) bindings[24]
            , (com.andexert.library.RippleView) bindings[22]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root is captured from slot 0 and its tag is reset.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones initial value; any non-zero value makes
                // hasPendingBindings return true.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, and true is always returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view receives data.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
