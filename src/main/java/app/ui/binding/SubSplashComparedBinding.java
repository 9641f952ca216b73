/*
 * Exposes the views of the activity_sub_splash_compared layout as typed final fields. These are
 * free-trial, monthly and lifetime buttons, each with title, description and period texts, plus
 * close, load-more, privacy-policy and subscribe buttons and the close and hidden-feature
 * containers. SubSplashComparedBindingImpl fills it from a 25-slot view array through the
 * constructor, and inflate or inflateDefault build the whole object in one call. The field set
 * matches HalloweenSubSplashComparedBinding, which inflates a different layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class SubSplashComparedBinding extends ViewDataBinding {
  @NonNull
  public final RippleView buttonClose;

  @NonNull
  public final RippleView buttonFreeTrial;

  @NonNull
  public final RippleView buttonLifetime;

  @NonNull
  public final RippleView buttonLoadMore;

  @NonNull
  public final RippleView buttonMonthly;

  @NonNull
  public final RippleView buttonPrivacyPolicy;

  @NonNull
  public final RippleView buttonSubscribe;

  /**
   * RelativeLayout around the close controls, separate from buttonClose, closeImage and closeText.
   */
  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final LinearLayout featureHiddenLayout;

  @NonNull
  public final LinearLayout freeTrialLayout;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView moveImage;

  /**
   * Texts for the free-trial button; the lifetime and monthly groups below follow the same title,
   * description and period pattern.
   */
  @NonNull
  public final TextView freeTrialDescText;

  @NonNull
  public final TextView freeTrialPeriodText;

  @NonNull
  public final TextView freeTrialTitleText;

  @NonNull
  public final TextView lifetimeDescText;

  @NonNull
  public final TextView lifetimePeriodText;

  @NonNull
  public final TextView lifetimeTitleText;

  @NonNull
  public final TextView monthlyDescText;

  @NonNull
  public final TextView monthlyPeriodText;

  @NonNull
  public final TextView monthlyTitleText;

  @NonNull
  public final TextView closeText;

  /**
   * All arguments are positional and ten of them are TextView, so a swap compiles but puts text in
   * the wrong view. Stored names drop the tvButton and iv prefixes: tvButtonLifetimeTitle becomes
   * lifetimeTitleText, and ivMove becomes moveImage. The banner argument here is an
   * AppCompatImageView.
   */
  public SubSplashComparedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView buttonClose, RippleView buttonFreeTrial, RippleView buttonLifetime,
      RippleView buttonLoadMore, RippleView buttonMonthly, RippleView buttonPrivacyPolicy,
      RippleView buttonSubscribe, RelativeLayout closeLayout, LinearLayout featureHiddenLayout,
      LinearLayout footerLayout, LinearLayout freeTrialLayout, AppCompatImageView ivBanner,
      AppCompatImageView ivClose, AppCompatImageView ivMove, TextView tvButtonFreeTrialDesc,
      TextView tvButtonFreeTrialPeriod, TextView tvButtonFreeTrialTitle,
      TextView tvButtonLifetimeDesc, TextView tvButtonLifetimePeriod, TextView tvButtonLifetimeTitle,
      TextView tvButtonMonthlyDesc, TextView tvButtonMonthlyPeriod, TextView tvButtonMonthlyTitle,
      TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonFreeTrial = buttonFreeTrial;
    this.buttonLifetime = buttonLifetime;
    this.buttonLoadMore = buttonLoadMore;
    this.buttonMonthly = buttonMonthly;
    this.buttonPrivacyPolicy = buttonPrivacyPolicy;
    this.buttonSubscribe = buttonSubscribe;
    this.closeLayout = closeLayout;
    this.featureHiddenLayout = featureHiddenLayout;
    this.freeTrialLayout = freeTrialLayout;
    this.closeImage = ivClose;
    this.moveImage = ivMove;
    this.freeTrialDescText = tvButtonFreeTrialDesc;
    this.freeTrialPeriodText = tvButtonFreeTrialPeriod;
    this.freeTrialTitleText = tvButtonFreeTrialTitle;
    this.lifetimeDescText = tvButtonLifetimeDesc;
    this.lifetimePeriodText = tvButtonLifetimePeriod;
    this.lifetimeTitleText = tvButtonLifetimeTitle;
    this.monthlyDescText = tvButtonMonthlyDesc;
    this.monthlyPeriodText = tvButtonMonthlyPeriod;
    this.monthlyTitleText = tvButtonMonthlyTitle;
    this.closeText = tvClose;
  }

  @NonNull
  @Deprecated
  public static SubSplashComparedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false; the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<SubSplashComparedBinding>inflateInternal(inflater, R.layout.activity_sub_splash_compared, null, false, component);
  }

  @NonNull
  public static SubSplashComparedBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app installs one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
