/*
 * Typed references for the reward dialog. It keeps the close and watch-ads buttons and the moving
 * icon, while the banner and close-icon arguments are dropped. A subclass supplies the views, and
 * inflate builds dialog_reward_extract and returns its binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RewardExtractDialogBinding extends ViewDataBinding
{
	public final RippleView closeButton;
	public final RippleView watchAdsButton;
	public final AppCompatImageView moveIcon;

	public RewardExtractDialogBinding(
		Object _bindingComponent, View root, int localFieldCount, RippleView closeButton,
		RippleView watchAdsButton, RoundedImageView bannerImage, AppCompatImageView closeIcon,
		AppCompatImageView moveIcon)
	{
		// The base class keeps the root view; only three of the five view arguments are then
		// stored.
		super(_bindingComponent, root, localFieldCount);
		this.closeButton = closeButton;
		this.watchAdsButton = watchAdsButton;
		this.moveIcon = moveIcon;
	}

	/**
	 * Inflates dialog_reward_extract with no parent and without attaching it; the cast assumes the
	 * layout's binding is this type.
	 */
	@Deprecated
	public static RewardExtractDialogBinding inflateWithComponent(
		LayoutInflater inflater, Object _bindingComponent)
	{
		return (RewardExtractDialogBinding)
			ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reward_extract, null, false,
				_bindingComponent);
	}
	/**
	 * Delegates with the default component from DataBindingUtil.
	 */
	public static RewardExtractDialogBinding inflate(
		LayoutInflater inflater)
	{
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}
}
