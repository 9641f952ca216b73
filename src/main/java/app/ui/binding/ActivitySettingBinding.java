/*
 * Abstract data-binding base for the settings screen. It holds six ripple buttons, the included
 * header and two text views as final fields. Its static inflate builds a concrete binding from the
 * activity_setting layout through ViewDataBinding.inflateInternal. The subclass maps the views and
 * calls the constructor, which accepts the image views and the other text views but does not keep
 * them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    public final com.andexert.library.RippleView btnContactUs;
    public final com.andexert.library.RippleView btnPrivacyPolicy;
    public final com.andexert.library.RippleView btnRateOurApp;
    public final com.andexert.library.RippleView btnShareApp;
    public final com.andexert.library.RippleView btnUpdateApp;
    public final com.andexert.library.RippleView btnUpgradePremium;
    /**
     * Binding of the included header layout. The implementation's invalidateAll,
     * hasPendingBindings and executeBindings all forward to it.
     */
    public final HeaderBinding headerBinding;
    /**
     * Filled from the view whose id is tvAppVersion, which is slot 8 in the implementation's
     * table, so the field name and the view id differ.
     */
    public final TextView appVersionText;
    /**
     * Receives the view with id tvUpgradePremium, slot 4 in the implementation's mapping.
     */
    public final TextView upgradeText;

    /**
     * Arguments arrive in a fixed order, and the implementation's cast list must match it position
     * by position. Swapping two arguments of the same type would still compile but would wire the
     * wrong view to a field.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.andexert.library.RippleView btnContactUs
            , com.andexert.library.RippleView btnPrivacyPolicy
            , com.andexert.library.RippleView btnRateOurApp
            , com.andexert.library.RippleView btnShareApp
            , com.andexert.library.RippleView btnUpdateApp
            , com.andexert.library.RippleView btnUpgradePremium
            , HeaderBinding headerBinding
            , androidx.appcompat.widget.AppCompatImageView ivContactUs
            , androidx.appcompat.widget.AppCompatImageView ivPrivacyPolicy
            , androidx.appcompat.widget.AppCompatImageView ivRateOurApp
            , androidx.appcompat.widget.AppCompatImageView ivShareApp
            , androidx.appcompat.widget.AppCompatImageView ivUpdateApp
            , androidx.appcompat.widget.AppCompatImageView ivUpgradePremium
            , TextView appVersionText
            , TextView  tvContactUs
            , TextView  tvPrivacyPolicy
            , TextView  tvRateOurApp
            , TextView  tvShareApp
            , TextView  tvUpdateApp
            , TextView  upgradeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContactUs = btnContactUs;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnRateOurApp = btnRateOurApp;
        this.btnShareApp = btnShareApp;
        this.btnUpdateApp = btnUpdateApp;
        this.btnUpgradePremium = btnUpgradePremium;
        this.headerBinding = headerBinding;
        this.appVersionText = appVersionText;
        this.upgradeText = upgradeText;
    }

    public static ActivitySettingBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the default component and does not attach to a parent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes that inflating activity_setting yields a binding of this type. The root
     * comes back unattached, so the caller must place it in a window or parent.
     */
    @Deprecated
    public static ActivitySettingBinding inflateWithComponent(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }
}
