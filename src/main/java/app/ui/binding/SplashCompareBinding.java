/*
 * Typed references for a subscription screen with monthly, free-trial and lifetime offer buttons,
 * each carrying title, description and period texts. It also holds close, load-more, subscribe and
 * privacy policy buttons. A subclass gathers the views and passes them to the constructor, and
 * inflate builds activity_sub_splash_compared_xmas and returns its binding. The footer layout and
 * the banner image are accepted as arguments but not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SplashCompareBinding extends ViewDataBinding
{
	public final RippleView closeButton;
	public final RippleView freeTrialButton;
	public final RippleView lifetimeButton;
	public final RippleView loadMoreButton;
	public final RippleView monthlyButton;
	public final RippleView privacyPolicyButton;
	public final RippleView subscribeButton;
	/**
	 * Close controls form a group of closeButton, closeLayout, closeIcon and closeText, filled
	 * from separate ids.
	 */
	public final RelativeLayout closeLayout;
	public final LinearLayout featureHiddenLayout;
	public final LinearLayout freeTrialLayout;
	public final AppCompatImageView closeIcon;
	public final AppCompatImageView moveIcon;
	public final TextView freeTrialDescText;
	public final TextView freeTrialPeriodText;
	public final TextView freeTrialTitleText;
	public final TextView lifetimeDescText;
	public final TextView lifetimePeriodText;
	public final TextView lifetimeTitleText;
	public final TextView monthlyDescText;
	public final TextView monthlyPeriodText;
	public final TextView monthlyTitleText;
	public final TextView closeText;

	/**
	 * Arguments run buttons, then layouts, then images, then texts; within the texts each offer
	 * lists description, period and title, and closeText comes last. Neighbouring arguments often
	 * share a type, so a swapped argument would not fail a cast.
	 */
	public SplashCompareBinding(
		Object _bindingComponent, View root, int localFieldCount, RippleView closeButton,
		RippleView freeTrialButton, RippleView lifetimeButton, RippleView loadMoreButton,
		RippleView monthlyButton, RippleView privacyPolicyButton, RippleView subscribeButton,
		RelativeLayout closeLayout, LinearLayout featureHiddenLayout, LinearLayout footerLayout,
		LinearLayout freeTrialLayout, RoundedImageView bannerImage, AppCompatImageView closeIcon,
		AppCompatImageView moveIcon, TextView freeTrialDescText, TextView freeTrialPeriodText,
		TextView freeTrialTitleText, TextView lifetimeDescText, TextView lifetimePeriodText,
		TextView lifetimeTitleText, TextView monthlyDescText, TextView monthlyPeriodText,
		TextView monthlyTitleText, TextView closeText)
	{
		// The base class keeps the root and observed field count before the twenty stored
		// references are assigned.
		super(_bindingComponent, root, localFieldCount);
		this.closeButton = closeButton;
		this.freeTrialButton = freeTrialButton;
		this.lifetimeButton = lifetimeButton;
		this.loadMoreButton = loadMoreButton;
		this.monthlyButton = monthlyButton;
		this.privacyPolicyButton = privacyPolicyButton;
		this.subscribeButton = subscribeButton;
		this.closeLayout = closeLayout;
		this.featureHiddenLayout = featureHiddenLayout;
		this.freeTrialLayout = freeTrialLayout;
		this.closeIcon = closeIcon;
		this.moveIcon = moveIcon;
		this.freeTrialDescText = freeTrialDescText;
		this.freeTrialPeriodText = freeTrialPeriodText;
		this.freeTrialTitleText = freeTrialTitleText;
		this.lifetimeDescText = lifetimeDescText;
		this.lifetimePeriodText = lifetimePeriodText;
		this.lifetimeTitleText = lifetimeTitleText;
		this.monthlyDescText = monthlyDescText;
		this.monthlyPeriodText = monthlyPeriodText;
		this.monthlyTitleText = monthlyTitleText;
		this.closeText = closeText;
	}

	/**
	 * Inflates activity_sub_splash_compared_xmas with no parent and without attaching it; the cast
	 * assumes the layout's binding is this type.
	 */
	@Deprecated
	public static SplashCompareBinding inflateWithComponent(
		LayoutInflater inflater, Object _bindingComponent)
	{
		return (SplashCompareBinding)
			ViewDataBinding.inflateInternal(inflater, R.layout.activity_sub_splash_compared_xmas, null, false,
				_bindingComponent);
	}
	/**
	 * Delegates with the default component from DataBindingUtil.
	 */
	public static SplashCompareBinding inflate(
		LayoutInflater inflater)
	{
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}
}
