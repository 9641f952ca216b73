package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

/**
 * Binding for dialog_sort: one button and one label for each of four sort keys, plus cancel.
 */
public abstract class SortDialogBinding extends ViewDataBinding
{
	public final RippleView sortByNameButton;
	public final RippleView sortBySizeButton;
	public final RippleView sortByDateButton;
	public final RippleView sortByTypeButton;
	public final RippleView cancelButton;
	public final TextView sortNameText;
	public final TextView sortSizeText;
	public final TextView sortDateText;
	public final TextView sortTypeText;

	/**
	 * Buttons come before labels, each in name, size, date, type order.
	 */
	public SortDialogBinding(Object _bindingComponent, View root, int localFieldCount,
		RippleView sortByNameButton, RippleView sortBySizeButton, RippleView sortByDateButton,
		RippleView sortByTypeButton, RippleView cancelButton, TextView sortNameText,
		TextView sortSizeText, TextView sortDateText, TextView sortTypeText)
	{
		super(_bindingComponent, root, localFieldCount);
		this.sortByNameButton = sortByNameButton;
		this.sortBySizeButton = sortBySizeButton;
		this.sortByDateButton = sortByDateButton;
		this.sortByTypeButton = sortByTypeButton;
		this.cancelButton = cancelButton;
		this.sortNameText = sortNameText;
		this.sortSizeText = sortSizeText;
		this.sortDateText = sortDateText;
		this.sortTypeText = sortTypeText;
	}

	/**
	 * Inflated detached; the caller attaches the root.
	 */
	@Deprecated
	public static SortDialogBinding inflateWithComponent(
		LayoutInflater inflater, Object _bindingComponent)
	{
		return (SortDialogBinding)
			ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sort, null, false, _bindingComponent);
	}
	/**
	 * Default-component shortcut.
	 */
	public static SortDialogBinding inflate(
		LayoutInflater inflater)
	{
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}
}
