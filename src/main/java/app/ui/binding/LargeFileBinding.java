/*
 * Typed references for the large-file screen: a file list under a filter header, compare and
 * select-all controls, an empty-state layout and an ad card. A subclass passes the views in and
 * the constructor stores them, and inflate builds activity_large_file and returns its binding.
 * Three arguments are nested bindings rather than views, so the header, feature and empty layouts
 * are reached through their own binding objects.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

/**
 * Binding for activity_large_file; three nested bindings plus list, compare and select-all views.
 */
public abstract class LargeFileBinding extends ViewDataBinding
{
	public final RippleView btnCompare;
	public final RippleView btnSelectAll;
	public final AppCompatEditText edCompareValue;
	/**
	 * Nested bindings; their views are reached through these objects rather than through fields on
	 * this class.
	 */
	public final FeatureLayoutBinding featureLayout;
	public final HeaderFilterBinding headerFilterLayout;
	public final EmptyLayoutCenterBinding emptyLayout;
	public final AppCompatImageView ivSelectAll;
	public final CardView adCard;
	public final ProgressBar progressBar;
	public final RecyclerView fileList;
	public final Spinner spinnerCompare;

	/**
	 * ivCompare and tvSelectAll are accepted but not stored.
	 */
	public LargeFileBinding(
		Object _bindingComponent, View root, int localFieldCount, RippleView btnCompare,
		RippleView btnSelectAll, AppCompatEditText edCompareValue, FeatureLayoutBinding featureLayout,
		HeaderFilterBinding headerFilterLayout, EmptyLayoutCenterBinding emptyLayout,
		AppCompatImageView ivCompare, AppCompatImageView ivSelectAll, CardView adCard,
		ProgressBar progressBar, RecyclerView fileList, Spinner spinnerCompare, TextView tvSelectAll)
	{
		// The base class receives the root and the observed field count before any reference is
		// stored.
		super(_bindingComponent, root, localFieldCount);
		this.btnCompare = btnCompare;
		this.btnSelectAll = btnSelectAll;
		this.edCompareValue = edCompareValue;
		this.featureLayout = featureLayout;
		this.headerFilterLayout = headerFilterLayout;
		this.emptyLayout = emptyLayout;
		this.ivSelectAll = ivSelectAll;
		this.adCard = adCard;
		this.progressBar = progressBar;
		this.fileList = fileList;
		this.spinnerCompare = spinnerCompare;
	}

	/**
	 * Inflates activity_large_file with no parent and without attaching it; the cast assumes the
	 * binding made for that layout is this type.
	 */
	@Deprecated
	public static LargeFileBinding inflateWithComponent(
		LayoutInflater inflater, Object _bindingComponent)
	{
		return (LargeFileBinding)
			ViewDataBinding.inflateInternal(inflater, R.layout.activity_large_file, null, false,
				_bindingComponent);
	}
	/**
	 * Delegates with the default component from DataBindingUtil.
	 */
	public static LargeFileBinding inflate(
		LayoutInflater inflater)
	{
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}
}
