/*
 * Holds typed references to the views of the app review dialog, so callers reach them without
 * lookups. A concrete subclass collects the views and passes them to the constructor, which stores
 * each one in a final field. The static inflate methods create the layout and return the binding
 * built for it. Callers normally use inflate, which supplies the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

/**
 * Binding for dialog_app_review: close, five rating buttons with matching star icons, submit and
 * the moving hint icon.
 */
public abstract class AppReviewDialogBinding extends ViewDataBinding
{
	public final RippleView btnClose;
	public final RippleView btnRate1;
	public final RippleView btnRate2;
	public final RippleView btnRate3;
	public final RippleView btnRate4;
	public final RippleView btnRate5;
	public final RippleView btnSubmit;
	public final AppCompatImageView ivMove;
	public final AppCompatImageView ivRate1;
	public final AppCompatImageView ivRate2;
	public final AppCompatImageView ivRate3;
	public final AppCompatImageView ivRate4;
	public final AppCompatImageView ivRate5;

	/**
	 * Buttons come first (close, rating one to five, submit), then ivMove and the star icons one
	 * to five; the Impl relies on this order.
	 */
	public AppReviewDialogBinding(
		Object _bindingComponent, View root, int localFieldCount, RippleView btnClose,
		RippleView btnRate1, RippleView btnRate2, RippleView btnRate3,
		RippleView btnRate4, RippleView btnRate5, RippleView btnSubmit,
		AppCompatImageView ivMove, AppCompatImageView ivRate1,
		AppCompatImageView ivRate2, AppCompatImageView ivRate3,
		AppCompatImageView ivRate4, AppCompatImageView ivRate5)
	{
		// The base class takes the root view and the number of observed local fields before any
		// view reference is stored.
		super(_bindingComponent, root, localFieldCount);
		this.btnClose = btnClose;
		this.btnRate1 = btnRate1;
		this.btnRate2 = btnRate2;
		this.btnRate3 = btnRate3;
		this.btnRate4 = btnRate4;
		this.btnRate5 = btnRate5;
		this.btnSubmit = btnSubmit;
		this.ivMove = ivMove;
		this.ivRate1 = ivRate1;
		this.ivRate2 = ivRate2;
		this.ivRate3 = ivRate3;
		this.ivRate4 = ivRate4;
		this.ivRate5 = ivRate5;
	}

	/**
	 * Inflates dialog_app_review with no parent and without attaching it, so the caller decides
	 * where the root goes; the cast assumes the binding created for that layout is this type.
	 */
	@Deprecated
	public static AppReviewDialogBinding inflateWithComponent(
		LayoutInflater inflater, Object _bindingComponent)
	{
		return (AppReviewDialogBinding)
			ViewDataBinding.inflateInternal(inflater, R.layout.dialog_app_review, null, false, _bindingComponent);
	}
	/**
	 * Delegates with the default component from DataBindingUtil, which is null when none has been
	 * set.
	 */
	public static AppReviewDialogBinding inflate(
		LayoutInflater inflater)
	{
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}
}
