/*
 * Holds typed references to a subscription-splash layout with monthly, free-trial and lifetime
 * options, plus close, load-more, subscribe and privacy buttons, and title, description and period
 * texts for each option. The constructor takes twenty-four views and stores twenty-two of them;
 * footerLayout and ivBanner are accepted but not kept. inflateDefault forwards to inflate with the
 * global default component, and inflate builds the tree from
 * activity_sub_splash_compared_new_year.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

/**
 * Every field is final and is set once in the constructor, so a subclass must supply all views at
 * construction.
 */
public abstract class ActivitySubSplashComparedNewYearBinding extends ViewDataBinding {
    @NonNull
    public final com.andexert.library.RippleView btnClose;
    @NonNull
    public final com.andexert.library.RippleView btnFreeTrial;
    @NonNull
    public final com.andexert.library.RippleView btnLifetime;
    @NonNull
    public final com.andexert.library.RippleView btnLoadMore;
    @NonNull
    public final com.andexert.library.RippleView btnMonthly;
    @NonNull
    public final com.andexert.library.RippleView btnPrivacyPolicy;
    @NonNull
    public final com.andexert.library.RippleView btnSubscribe;
    @NonNull
    public final android.widget.RelativeLayout closeLayout;
    @NonNull
    public final android.widget.LinearLayout featureHiddenLayout;
    @NonNull
    public final android.widget.LinearLayout freeTrialLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMove;
    @NonNull
    public final android.widget.TextView tvButtonFreeTrialDesc;
    @NonNull
    public final android.widget.TextView tvButtonFreeTrialPeriod;
    @NonNull
    public final android.widget.TextView tvButtonFreeTrialTitle;
    @NonNull
    public final android.widget.TextView tvButtonLifetimeDesc;
    @NonNull
    public final android.widget.TextView tvButtonLifetimePeriod;
    @NonNull
    public final android.widget.TextView tvButtonLifetimeTitle;
    @NonNull
    public final android.widget.TextView tvButtonMonthlyDesc;
    @NonNull
    public final android.widget.TextView tvButtonMonthlyPeriod;
    @NonNull
    public final android.widget.TextView tvButtonMonthlyTitle;
    @NonNull
    public final android.widget.TextView tvClose;

    /**
     * The parameter order is fixed by the subclass call. For example, the seventh argument becomes
     * btnSubscribe and the last becomes tvClose, so reordering parameters here without changing
     * that call would bind the wrong views.
     */
    public ActivitySubSplashComparedNewYearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.andexert.library.RippleView btnClose
        , com.andexert.library.RippleView btnFreeTrial
        , com.andexert.library.RippleView btnLifetime
        , com.andexert.library.RippleView btnLoadMore
        , com.andexert.library.RippleView btnMonthly
        , com.andexert.library.RippleView btnPrivacyPolicy
        , com.andexert.library.RippleView btnSubscribe
        , android.widget.RelativeLayout closeLayout
        , android.widget.LinearLayout featureHiddenLayout
        , android.widget.LinearLayout footerLayout
        , android.widget.LinearLayout freeTrialLayout
        , com.makeramen.roundedimageview.RoundedImageView ivBanner
        , androidx.appcompat.widget.AppCompatImageView ivClose
        , androidx.appcompat.widget.AppCompatImageView ivMove
        , android.widget.TextView tvButtonFreeTrialDesc
        , android.widget.TextView tvButtonFreeTrialPeriod
        , android.widget.TextView tvButtonFreeTrialTitle
        , android.widget.TextView tvButtonLifetimeDesc
        , android.widget.TextView tvButtonLifetimePeriod
        , android.widget.TextView tvButtonLifetimeTitle
        , android.widget.TextView tvButtonMonthlyDesc
        , android.widget.TextView tvButtonMonthlyPeriod
        , android.widget.TextView tvButtonMonthlyTitle
        , android.widget.TextView tvClose
    ) {
        // The local field count goes to the base class unchanged; the stores below copy only the
        // view references.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnFreeTrial = btnFreeTrial;
        this.btnLifetime = btnLifetime;
        this.btnLoadMore = btnLoadMore;
        this.btnMonthly = btnMonthly;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnSubscribe = btnSubscribe;
        this.closeLayout = closeLayout;
        this.featureHiddenLayout = featureHiddenLayout;
        this.freeTrialLayout = freeTrialLayout;
        this.ivClose = ivClose;
        this.ivMove = ivMove;
        this.tvButtonFreeTrialDesc = tvButtonFreeTrialDesc;
        this.tvButtonFreeTrialPeriod = tvButtonFreeTrialPeriod;
        this.tvButtonFreeTrialTitle = tvButtonFreeTrialTitle;
        this.tvButtonLifetimeDesc = tvButtonLifetimeDesc;
        this.tvButtonLifetimePeriod = tvButtonLifetimePeriod;
        this.tvButtonLifetimeTitle = tvButtonLifetimeTitle;
        this.tvButtonMonthlyDesc = tvButtonMonthlyDesc;
        this.tvButtonMonthlyPeriod = tvButtonMonthlyPeriod;
        this.tvButtonMonthlyTitle = tvButtonMonthlyTitle;
        this.tvClose = tvClose;
    }

    @NonNull
    @Deprecated
    public static ActivitySubSplashComparedNewYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToParent false: the root comes back detached, and the caller must
        // add binding.getRoot() to a container.
        return ViewDataBinding.<ActivitySubSplashComparedNewYearBinding>inflateInternal(inflater, R.layout.activity_sub_splash_compared_new_year, null, false, component);
    }

    @NonNull
    public static ActivitySubSplashComparedNewYearBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // A null default component is allowed, since inflate takes it as nullable.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
