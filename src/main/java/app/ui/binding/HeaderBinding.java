/*
 * Abstract binding for a plain header that keeps a back button and a title text; a subclass
 * supplies both views and the base class keeps the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class HeaderBinding extends ViewDataBinding
{
	public final RippleView backButton;
	public final TextView titleText;

	public HeaderBinding(Object _bindingComponent, View root, int localFieldCount,
		RippleView backButton, TextView titleText)
	{
		super(_bindingComponent, root, localFieldCount);
		this.backButton = backButton;
		this.titleText = titleText;
	}
}
