/*
 * Abstract binding for a header with search and sort controls. It exposes only the back button,
 * the title and the divider view, so callers cannot reach the search or sort controls through it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class HeaderFilterBinding extends ViewDataBinding
{
	public final RippleView backButton;
	public final TextView titleText;
	public final View dividerView;

	/**
	 * The search, sort, search-field and layout arguments are accepted but discarded.
	 */
	public HeaderFilterBinding(
		Object _bindingComponent, View root, int localFieldCount, RippleView backButton,
		RippleView btnClearSearch, RippleView btnCloseSearch, RippleView btnSearch,
		RippleView btnSort, AppCompatEditText edSearch,
		RelativeLayout headerNormalLayout, TextView titleText, RelativeLayout searchLayout,
		View dividerView)
	{
		// The base class keeps the root view; the three retained references are assigned after it
		// returns.
		super(_bindingComponent, root, localFieldCount);
		this.backButton = backButton;
		this.titleText = titleText;
		this.dividerView = dividerView;
	}
}
