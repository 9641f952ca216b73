/*
 * Holds typed references to the views of the activity_file_with_view_pager layout: two included
 * bindings (feature and header-filter), a card view, a progress bar, a tab strip and a view pager.
 * inflateDefault forwards to inflate with the library's default binding component, and inflate
 * builds the view tree from that layout resource. The constructor only stores the views it is
 * given and binds no data.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class ActivityFileWithViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final FeatureLayoutBinding featureLayoutInclude;
    @NonNull
    public final HeaderFilterBinding headerLayoutInclude;
    @NonNull
    public final androidx.cardview.widget.CardView nativeAdsLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * A concrete subclass calls this with views it has already pulled from the inflated tree; each
     * one is kept as given.
     */
    public ActivityFileWithViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FeatureLayoutBinding featureLayoutInclude
        , HeaderFilterBinding headerLayoutInclude
        , androidx.cardview.widget.CardView nativeAdsLayout
        , android.widget.ProgressBar progressBar
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featureLayoutInclude = featureLayoutInclude;
        this.headerLayoutInclude = headerLayoutInclude;
        this.nativeAdsLayout = nativeAdsLayout;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Deprecated
    public static ActivityFileWithViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed and attachToParent is false, so the returned root is detached; the
        // caller must place binding.getRoot() itself.
        return ViewDataBinding.<ActivityFileWithViewPagerBinding>inflateInternal(inflater, R.layout.activity_file_with_view_pager, null, false, component);
    }

    @NonNull
    public static ActivityFileWithViewPagerBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // getDefaultComponent is null when no component was set globally, and inflate accepts that
        // as a nullable component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
