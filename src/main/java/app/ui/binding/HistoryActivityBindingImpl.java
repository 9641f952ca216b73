/*
 * Concrete binding for the history screen. It maps the inflated tree into twelve slots and casts
 * each slot into the argument the superclass expects. It then registers the filter header and
 * feature layout as contained bindings, clears lookup tags and invalidates everything. The layout
 * has no expressions of its own, so rebinding means clearing the flags and running the two nested
 * bindings. Pending state combines this binding's flags with those of both nested bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

public class HistoryActivityBindingImpl extends HistoryActivityBinding
{
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final android.util.SparseIntArray sViewsWithIds;

	static
	{
		// Twelve slots in all. The two includes under slot 0 go to slots 2 and 3, matching the
		// FeatureLayoutBinding and HeaderFilterBinding casts below.
		sIncludes = new ViewDataBinding.IncludedLayouts(12);
		sIncludes
			.setIncludes(
				0,
				new String[]{ "header_with_filter_layout", "feature_layout" },
				new int[]{ 2, 3 },
				new int[]{ R.layout.header_with_filter_layout, R.layout.feature_layout });
		// Each id names its slot; for example, tabCompress is slot 5 and becomes
		// tabCompressButton, while tvTabCompress is slot 6 and becomes tabCompressText.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.tabLayout, 4);
		sViewsWithIds.put(R.id.tabCompress, 5);
		sViewsWithIds.put(R.id.tvTabCompress, 6);
		sViewsWithIds.put(R.id.tabExtract, 7);
		sViewsWithIds.put(R.id.tvTabExtract, 8);
		sViewsWithIds.put(R.id.nativeAdsLayout, 9);
		sViewsWithIds.put(R.id.viewPager, 10);
		sViewsWithIds.put(R.id.progressBar, 11);
	}

	public final RelativeLayout rootLayout;
	public final RelativeLayout featureRootLayout;
	public long mDirtyFlags = -1;

	public HistoryActivityBindingImpl(
		DataBindingComponent bindingComponent, View root)
	{
		// mapBindings fills the 12 slots from binding tags, include tags and the id table above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	public HistoryActivityBindingImpl(DataBindingComponent bindingComponent, View root,
		Object[] bindings)
	{
		// Arguments follow the superclass constructor, not slot order: slot 9 is the ad card, 11
		// the progress bar and 4 the tab container. A slot holding a view of another type fails
		// its cast.
		super(
			bindingComponent,
			root,
			2,
			(FeatureLayoutBinding)bindings[3],
			(HeaderFilterBinding)bindings[2],
			(CardView)bindings[9],
			(ProgressBar)bindings[11],
			(RippleView)bindings[5],
			(RippleView)bindings[7],
			(LinearLayout)bindings[4],
			(TextView)bindings[6],
			(TextView)bindings[8],
			(ViewPager)bindings[10]);
		// Makes rebind requests from the two nested bindings go through this one; this depends on
		// the fields assigned by the super call.
		setContainedBinding(this.featureLayout);
		setContainedBinding(this.headerFilterLayout);
		this.rootLayout = (RelativeLayout)bindings[0];
		// Drops the data binding lookup tag once the view reference is held.
		this.rootLayout.setTag(null);
		this.featureRootLayout = (RelativeLayout)bindings[1];
		this.featureRootLayout.setTag(null);
		setRootTag(root);
		// Placed last because it invalidates the nested bindings assigned above.
		invalidateAll();
	}

	@Override
	public void executeBindings()
	{
		synchronized (this)
		{
			this.mDirtyFlags = 0;
		}
		// Runs the header filter first and then the feature layout, each skipped when it has
		// nothing pending.
		ViewDataBinding.executeBindingsOn(headerFilterLayout);
		ViewDataBinding.executeBindingsOn(featureLayout);
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if ((this.mDirtyFlags != 0))
			{
				return true;
			}
		}
		// Pending work in either nested binding counts as pending for this screen.
		if (this.headerFilterLayout.hasPendingBindings())
		{
			return true;
		}
		if (this.featureLayout.hasPendingBindings())
		{
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Any nonzero value marks this binding pending. The nested bindings are invalidated
			// before requestRebind schedules this one.
			this.mDirtyFlags = 4;
		}
		this.headerFilterLayout.invalidateAll();
		this.featureLayout.invalidateAll();
		requestRebind();
	}

}
