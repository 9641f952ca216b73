/*
 * Typed view references for the history screen: a filter header and a feature layout as nested
 * bindings, two tab buttons with their labels, an ad card and a pager. A subclass gathers the
 * views and passes them in, and inflate builds activity_history and returns the binding made for
 * it. The progress bar and the tab container are accepted as arguments but not stored, so callers
 * have no field for them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class HistoryActivityBinding extends ViewDataBinding
{
	/**
	 * Nested bindings whose views are reached through them; HistoryActivityBindingImpl registers
	 * both as contained bindings.
	 */
	public final FeatureLayoutBinding featureLayout;
	public final HeaderFilterBinding headerFilterLayout;
	public final CardView nativeAdsLayout;
	public final RippleView tabCompressButton;
	public final RippleView tabExtractButton;
	public final TextView tabCompressText;
	public final TextView tabExtractText;
	public final ViewPager viewPager;

	public HistoryActivityBinding(
		Object _bindingComponent, View root, int localFieldCount, FeatureLayoutBinding featureLayout,
		HeaderFilterBinding headerFilterLayout, CardView nativeAdsLayout, ProgressBar progressBar,
		RippleView tabCompressButton, RippleView tabExtractButton, LinearLayout tabLayout,
		TextView tabCompressText, TextView tabExtractText, ViewPager viewPager)
	{
		super(_bindingComponent, root, localFieldCount);
		this.featureLayout = featureLayout;
		this.headerFilterLayout = headerFilterLayout;
		this.nativeAdsLayout = nativeAdsLayout;
		this.tabCompressButton = tabCompressButton;
		this.tabExtractButton = tabExtractButton;
		this.tabCompressText = tabCompressText;
		this.tabExtractText = tabExtractText;
		this.viewPager = viewPager;
	}

	/**
	 * Inflates activity_history with no parent and without attaching it; the cast assumes the
	 * binding made for that layout is this type.
	 */
	@Deprecated
	public static HistoryActivityBinding inflateWithComponent(
		LayoutInflater inflater, Object _bindingComponent)
	{
		return (HistoryActivityBinding)
			ViewDataBinding.inflateInternal(inflater, R.layout.activity_history, null, false, _bindingComponent);
	}
	/**
	 * Delegates with the process-wide default component from DataBindingUtil.
	 */
	public static HistoryActivityBinding inflate(
		LayoutInflater inflater)
	{
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}
}
