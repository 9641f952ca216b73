/*
 * Concrete reward dialog binding that finds five views by id, passes them to the superclass in its
 * argument order, clears the root's lookup tag and marks itself dirty. The layout has no includes
 * or expressions. executeBindings only resets the flag, and hasPendingBindings reports whether
 * invalidateAll has run since then.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class RewardExtractDialogBindingImpl extends RewardExtractDialogBinding
{
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final android.util.SparseIntArray sViewsWithIds;

	static
	{
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// Slots 1 to 5 are found by id; the tagged root in slot 0 makes the six slots mapBindings
		// is asked for.
		sViewsWithIds.put(R.id.ivBanner, 1);
		sViewsWithIds.put(R.id.btnClose, 2);
		sViewsWithIds.put(R.id.ivClose, 3);
		sViewsWithIds.put(R.id.btnWatchAds, 4);
		sViewsWithIds.put(R.id.ivMove, 5);
	}

	public final LinearLayout rootLayout;
	/**
	 * Nonzero from construction, so the binding is pending until its first executeBindings.
	 */
	public long mDirtyFlags = -1;

	public RewardExtractDialogBindingImpl(
		DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	public RewardExtractDialogBindingImpl(DataBindingComponent bindingComponent, View root,
		Object[] bindings)
	{
		// Slots follow the superclass argument order: 2 close button, 4 watch-ads button, 1
		// banner, 3 close icon and 5 moving icon.
		super(
			bindingComponent,
			root,
			0,
			(RippleView)bindings[2],
			(RippleView)bindings[4],
			(RoundedImageView)bindings[1],
			(AppCompatImageView)bindings[3],
			(AppCompatImageView)bindings[5]);
		this.rootLayout = (LinearLayout)bindings[0];
		// Clears the lookup tag data binding used to find the root.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Leaves the binding pending so a scheduled rebind runs executeBindings.
		invalidateAll();
	}

	@Override
	public void executeBindings()
	{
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
			// Any nonzero value marks the binding pending; requestRebind then schedules a rebind.
			this.mDirtyFlags = 1;
		}
		requestRebind();
	}

}
