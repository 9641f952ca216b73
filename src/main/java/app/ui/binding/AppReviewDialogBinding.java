package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

/**
 * Binding for dialog_app_review: five star buttons with matching icons, plus submit, later and the
 * app icon.
 */
public abstract class AppReviewDialogBinding extends ViewDataBinding
{
	public final RippleView starOneButton;
	public final RippleView starTwoButton;
	public final RippleView starThreeButton;
	public final RippleView starFourButton;
	public final RippleView starFiveButton;
	public final RippleView submitButton;
	public final RippleView laterButton;
	public final AppCompatImageView starOneIcon;
	public final AppCompatImageView starTwoIcon;
	public final AppCompatImageView starThreeIcon;
	public final AppCompatImageView starFourIcon;
	public final AppCompatImageView starFiveIcon;
	public final AppCompatImageView appIcon;

	/**
	 * Parameter order pairs button one to five with icon one to five; the Impl relies on this
	 * order.
	 */
	public AppReviewDialogBinding(
		Object _bindingComponent, View root, int localFieldCount, RippleView starOneButton,
		RippleView starTwoButton, RippleView starThreeButton, RippleView starFourButton,
		RippleView starFiveButton, RippleView submitButton, RippleView laterButton,
		AppCompatImageView starOneIcon, AppCompatImageView starTwoIcon,
		AppCompatImageView starThreeIcon, AppCompatImageView starFourIcon,
		AppCompatImageView starFiveIcon, AppCompatImageView appIcon)
	{
		super(_bindingComponent, root, localFieldCount);
		this.starOneButton = starOneButton;
		this.starTwoButton = starTwoButton;
		this.starThreeButton = starThreeButton;
		this.starFourButton = starFourButton;
		this.starFiveButton = starFiveButton;
		this.submitButton = submitButton;
		this.laterButton = laterButton;
		this.starOneIcon = starOneIcon;
		this.starTwoIcon = starTwoIcon;
		this.starThreeIcon = starThreeIcon;
		this.starFourIcon = starFourIcon;
		this.starFiveIcon = starFiveIcon;
		this.appIcon = appIcon;
	}

	/**
	 * Inflates dialog_app_review without a parent; the dialog supplies its window.
	 */
	@Deprecated
	public static AppReviewDialogBinding inflateWithComponent(
		LayoutInflater inflater, Object _bindingComponent)
	{
		return (AppReviewDialogBinding)
			ViewDataBinding.inflateInternal(inflater, R.layout.dialog_app_review, null, false, _bindingComponent);
	}
	/**
	 * Uses the default component.
	 */
	public static AppReviewDialogBinding inflate(
		LayoutInflater inflater)
	{
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}
}
