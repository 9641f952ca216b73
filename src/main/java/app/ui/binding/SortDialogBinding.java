/*
 * Typed references for the sort dialog, letting callers reach the four sort buttons, their labels
 * and the close button directly. A subclass passes all nine views in and the constructor stores
 * each one. inflate builds dialog_sort and returns the binding made for it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

/**
 * Binding for dialog_sort: one button and one label for each of four sort orders, plus close.
 */
public abstract class SortDialogBinding extends ViewDataBinding
{
	public final RippleView btnClose;
	public final RippleView btnOrderByDate;
	public final RippleView btnOrderByNameAZ;
	public final RippleView btnOrderByNameZA;
	public final RippleView btnOrderBySize;
	public final TextView tvOrderByDate;
	public final TextView tvOrderByNameAZ;
	public final TextView tvOrderByNameZA;
	public final TextView tvOrderBySize;

	/**
	 * Close comes first, then the buttons and the labels, each in date, name A-Z, name Z-A, size order.
	 */
	public SortDialogBinding(Object _bindingComponent, View root, int localFieldCount,
		RippleView btnClose, RippleView btnOrderByDate, RippleView btnOrderByNameAZ,
		RippleView btnOrderByNameZA, RippleView btnOrderBySize, TextView tvOrderByDate,
		TextView tvOrderByNameAZ, TextView tvOrderByNameZA, TextView tvOrderBySize)
	{
		// The base class takes the root view and the observed field count before the nine views
		// are stored.
		super(_bindingComponent, root, localFieldCount);
		this.btnClose = btnClose;
		this.btnOrderByDate = btnOrderByDate;
		this.btnOrderByNameAZ = btnOrderByNameAZ;
		this.btnOrderByNameZA = btnOrderByNameZA;
		this.btnOrderBySize = btnOrderBySize;
		this.tvOrderByDate = tvOrderByDate;
		this.tvOrderByNameAZ = tvOrderByNameAZ;
		this.tvOrderByNameZA = tvOrderByNameZA;
		this.tvOrderBySize = tvOrderBySize;
	}

	/**
	 * Inflates dialog_sort with no parent and without attaching it; the cast assumes the binding
	 * made for that layout is this type.
	 */
	@Deprecated
	public static SortDialogBinding inflateWithComponent(
		LayoutInflater inflater, Object _bindingComponent)
	{
		return (SortDialogBinding)
			ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sort, null, false, _bindingComponent);
	}
	/**
	 * Delegates with the default component from DataBindingUtil, which is null when none has been
	 * set.
	 */
	public static SortDialogBinding inflate(
		LayoutInflater inflater)
	{
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}
}
