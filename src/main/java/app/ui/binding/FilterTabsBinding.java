/*
 * Concrete binding for a screen that includes a filter header and a feature layout, with ad card,
 * tab, pager and progress views found by id. The constructor maps the inflated tree into an
 * eight-slot array, passes the typed entries to ActivityFileWithViewPagerBinding, registers the
 * two nested bindings and marks everything dirty. The layout has no bound expressions of its own.
 * executeBindings clears the flags and then runs the nested bindings. hasPendingBindings reports
 * work when this binding or either nested one is dirty.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.zipapp.unrar.compressfile.R;
import com.google.android.material.tabs.TabLayout;

public class FilterTabsBinding extends ActivityFileWithViewPagerBinding
{
	/**
	 * Includes under the view in slot 0: header_with_filter_layout fills slot 2 and feature_layout
	 * fills slot 3, matching the HeaderFilterBinding and FeatureLayoutBinding casts in the
	 * constructor.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final android.util.SparseIntArray sViewsWithIds;

	static
	{
		sIncludes = new ViewDataBinding.IncludedLayouts(8);
		sIncludes
			.setIncludes(
				0,
				new String[]{ "header_with_filter_layout", "feature_layout" },
				new int[]{ 2, 3 },
				new int[]{ R.layout.header_with_filter_layout, R.layout.feature_layout });
		// Views without binding tags are found by id, and each id names the slot the constructor
		// reads; for example, tabLayout goes to slot 5 and is cast to TabLayout.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.nativeAdsLayout, 4);
		sViewsWithIds.put(R.id.tabLayout, 5);
		sViewsWithIds.put(R.id.viewPager, 6);
		sViewsWithIds.put(R.id.progressBar, 7);
	}

	public final RelativeLayout rootLayout;
	public final RelativeLayout featureRootLayout;
	/**
	 * Starts nonzero, so the binding counts as pending from the moment it exists; any nonzero
	 * value means pending.
	 */
	public long mDirtyFlags = -1;

	public FilterTabsBinding(
		DataBindingComponent bindingComponent, View root)
	{
		// mapBindings walks the inflated tree and fills 8 slots: tagged layouts in 0 and 1,
		// included bindings in 2 and 3, and views found by id in 4 to 7.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	public FilterTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(
			bindingComponent,
			root,
			2,
			(FeatureLayoutBinding)bindings[3],
			(HeaderFilterBinding)bindings[2],
			(CardView)bindings[4],
			(ProgressBar)bindings[7],
			(TabLayout)bindings[5],
			(ViewPager)bindings[6]);
		// Marks both nested bindings as contained, so a rebind either of them requests is
		// forwarded to this binding; the fields must already be set by the super call.
		setContainedBinding(this.featureLayoutInclude);
		setContainedBinding(this.headerLayoutInclude);
		this.rootLayout = (RelativeLayout)bindings[0];
		// Clears the tag that data binding used to locate this view, now that the reference is
		// held.
		this.rootLayout.setTag(null);
		this.featureRootLayout = (RelativeLayout)bindings[1];
		this.featureRootLayout.setTag(null);
		// Stores this binding on the root view so it can be fetched from that view later.
		setRootTag(root);
		// Comes last because it invalidates both nested bindings, which exist only once the super
		// call has returned.
		invalidateAll();
	}

	@Override
	public void executeBindings()
	{
		// The flags are read and written only under this object's lock, as in hasPendingBindings
		// and invalidateAll.
		synchronized (this)
		{
			this.mDirtyFlags = 0;
		}
		// Runs the header first and then the feature layout; executeBindingsOn skips a nested
		// binding that has nothing pending.
		ViewDataBinding.executeBindingsOn(headerLayoutInclude);
		ViewDataBinding.executeBindingsOn(featureLayoutInclude);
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
		// A nested binding that was invalidated on its own still makes this one report pending
		// work.
		if (this.headerLayoutInclude.hasPendingBindings())
		{
			return true;
		}
		if (this.featureLayoutInclude.hasPendingBindings())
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
			// Any nonzero value marks this binding pending. Both nested bindings are then
			// invalidated, and one rebind of this binding is scheduled.
			this.mDirtyFlags = 4;
		}
		this.headerLayoutInclude.invalidateAll();
		this.featureLayoutInclude.invalidateAll();
		requestRebind();
	}
}
