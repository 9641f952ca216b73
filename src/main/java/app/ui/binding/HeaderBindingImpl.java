/*
 * Concrete HeaderBinding that finds its two views by id in a three-slot array, clears the root's
 * lookup tag and marks itself dirty. The layout has no includes and no bound expressions.
 * executeBindings only clears the flag, and hasPendingBindings reports whether invalidateAll has
 * run since the last rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

public class HeaderBindingImpl extends HeaderBinding
{
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final android.util.SparseIntArray sViewsWithIds;

	static
	{
		// Null because this layout includes no other layouts.
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// btnBack and headerTitle fill slots 1 and 2; the tagged root sits in slot 0.
		sViewsWithIds.put(R.id.btnBack, 1);
		sViewsWithIds.put(R.id.headerTitle, 2);
	}

	public final RelativeLayout rootLayout;
	/**
	 * Nonzero from construction, so the binding stays pending until executeBindings first runs.
	 */
	public long mDirtyFlags = -1;

	public HeaderBindingImpl(
		DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public HeaderBindingImpl(DataBindingComponent bindingComponent, View root,
		Object[] bindings)
	{
		// Passes a local field count of 0 because nothing in this layout is observed.
		super(
			bindingComponent,
			root,
			0,
			(RippleView)bindings[1],
			(TextView)bindings[2]);
		this.rootLayout = (RelativeLayout)bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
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
			// Any nonzero value marks the binding pending, and requestRebind schedules
			// executeBindings for a later frame.
			this.mDirtyFlags = 1;
		}
		requestRebind();
	}

}
