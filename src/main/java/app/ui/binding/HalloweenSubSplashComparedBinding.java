/*
 * Exposes the views of the activity_sub_splash_compared_halloween layout as typed final fields. It
 * has the same field set as SubSplashComparedBinding but is inflated from a different layout.
 * Three plan buttons, free trial, monthly and lifetime, each come with title, description and
 * period texts. Alongside them are close, load-more, privacy-policy and subscribe buttons and the
 * close and hidden-feature containers. A subclass passes the views in through the constructor, and
 * inflate or inflateDefault build the object in one call.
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
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class HalloweenSubSplashComparedBinding extends ViewDataBinding {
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
   * Container around the close controls; closeImage and closeText are held in separate fields.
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
   * Arguments are positional and many share TextView or RippleView, so order matters: swapping two
   * TextView arguments still compiles but shows text in the wrong place. The tvButton prefix is
   * dropped on storage, so tvButtonMonthlyPeriod ends up in monthlyPeriodText, and ivClose and
   * ivMove become closeImage and moveImage. The banner argument here is a RoundedImageView.
   */
  public HalloweenSubSplashComparedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RippleView buttonClose, RippleView buttonFreeTrial,
      RippleView buttonLifetime, RippleView buttonLoadMore, RippleView buttonMonthly,
      RippleView buttonPrivacyPolicy, RippleView buttonSubscribe, RelativeLayout closeLayout,
      LinearLayout featureHiddenLayout, LinearLayout footerLayout, LinearLayout freeTrialLayout,
      RoundedImageView ivBanner, AppCompatImageView ivClose, AppCompatImageView ivMove,
      TextView tvButtonFreeTrialDesc, TextView tvButtonFreeTrialPeriod,
      TextView tvButtonFreeTrialTitle, TextView tvButtonLifetimeDesc,
      TextView tvButtonLifetimePeriod, TextView tvButtonLifetimeTitle,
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
  public static HalloweenSubSplashComparedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false; the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<HalloweenSubSplashComparedBinding>inflateInternal(inflater, R.layout.activity_sub_splash_compared_halloween, null, false, component);
  }

  @NonNull
  public static HalloweenSubSplashComparedBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app installs one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
