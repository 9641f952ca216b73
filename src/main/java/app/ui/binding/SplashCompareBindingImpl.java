/*
 * Concrete binding for the subscription screen. It finds twenty-four views by id, then hands them
 * to the superclass in its argument order, which differs from slot order. It clears the root's
 * lookup tag and marks itself dirty. The layout has no includes or bound expressions.
 * executeBindings only resets the flag, and hasPendingBindings reports whether invalidateAll has
 * run since the last rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SplashCompareBindingImpl extends SplashCompareBinding
{
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final android.util.SparseIntArray sViewsWithIds;

	static
	{
		// Null because this layout includes no other layouts.
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// Ids fill slots 1 to 24; with the tagged root in slot 0 that gives the 25 slots passed to
		// mapBindings.
		sViewsWithIds.put(R.id.ivBanner, 1);
		sViewsWithIds.put(R.id.btnClose, 2);
		sViewsWithIds.put(R.id.ivClose, 3);
		sViewsWithIds.put(R.id.closeLayout, 4);
		sViewsWithIds.put(R.id.tvClose, 5);
		sViewsWithIds.put(R.id.btnMonthly, 6);
		sViewsWithIds.put(R.id.tvButtonMonthlyTitle, 7);
		sViewsWithIds.put(R.id.tvButtonMonthlyDesc, 8);
		sViewsWithIds.put(R.id.tvButtonMonthlyPeriod, 9);
		sViewsWithIds.put(R.id.btnFreeTrial, 10);
		sViewsWithIds.put(R.id.freeTrialLayout, 11);
		sViewsWithIds.put(R.id.tvButtonFreeTrialTitle, 12);
		sViewsWithIds.put(R.id.tvButtonFreeTrialPeriod, 13);
		sViewsWithIds.put(R.id.btnLifetime, 14);
		sViewsWithIds.put(R.id.tvButtonLifetimeTitle, 15);
		sViewsWithIds.put(R.id.tvButtonLifetimeDesc, 16);
		sViewsWithIds.put(R.id.tvButtonLifetimePeriod, 17);
		sViewsWithIds.put(R.id.featureHiddenLayout, 18);
		sViewsWithIds.put(R.id.btnLoadMore, 19);
		sViewsWithIds.put(R.id.footerLayout, 20);
		// The free-trial description sits at slot 21, apart from the free-trial title and period
		// at 12 and 13.
		sViewsWithIds.put(R.id.tvButtonFreeTrialDesc, 21);
		sViewsWithIds.put(R.id.btnSubscribe, 22);
		sViewsWithIds.put(R.id.ivMove, 23);
		sViewsWithIds.put(R.id.btnPrivacyPolicy, 24);
	}

	public final RelativeLayout rootLayout;
	/**
	 * Nonzero from construction, so the binding is pending until executeBindings first runs.
	 */
	public long mDirtyFlags = -1;

	public SplashCompareBindingImpl(
		DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
	}
	public SplashCompareBindingImpl(DataBindingComponent bindingComponent, View root,
		Object[] bindings)
	{
		// Slots are read in superclass argument order, not slot order. For example, the free-trial
		// description, period and title come from 21, 13 and 12, and the monthly ones from 8, 9
		// and 7. Many neighbours are TextViews, so a wrong slot would not fail a cast.
		super(
			bindingComponent,
			root,
			0,
			(RippleView)bindings[2],
			(RippleView)bindings[10],
			(RippleView)bindings[14],
			(RippleView)bindings[19],
			(RippleView)bindings[6],
			(RippleView)bindings[24],
			(RippleView)bindings[22],
			(RelativeLayout)bindings[4],
			(LinearLayout)bindings[18],
			(LinearLayout)bindings[20],
			(LinearLayout)bindings[11],
			(RoundedImageView)bindings[1],
			(AppCompatImageView)bindings[3],
			(AppCompatImageView)bindings[23],
			(TextView)bindings[21],
			(TextView)bindings[13],
			(TextView)bindings[12],
			(TextView)bindings[16],
			(TextView)bindings[17],
			(TextView)bindings[15],
			(TextView)bindings[8],
			(TextView)bindings[9],
			(TextView)bindings[7],
			(TextView)bindings[5]);
		this.rootLayout = (RelativeLayout)bindings[0];
		// Drops the data binding lookup tag once the root reference is held.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Leaves the binding pending so a scheduled rebind runs executeBindings.
		invalidateAll();
	}

	@Override
	public void executeBindings()
	{
		// The flag is read and written only under this object's lock, as in hasPendingBindings and
		// invalidateAll.
		synchronized (this)
		{
			this.mDirtyFlags = 0;
		}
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
			// Any nonzero value marks the binding pending, and requestRebind schedules
			// executeBindings for a later frame.
			this.mDirtyFlags = 1;
		}
		requestRebind();
	}

}
