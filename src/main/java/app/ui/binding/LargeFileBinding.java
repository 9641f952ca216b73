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
 * Binding for activity_large_file; three nested bindings plus list, search and sort views.
 */
public abstract class LargeFileBinding extends ViewDataBinding
{
	public final RippleView compressButton;
	public final RippleView extractButton;
	public final AppCompatEditText searchEditText;
	public final FeatureLayoutBinding featureLayout;
	public final HeaderFilterBinding headerFilterLayout;
	public final EmptyLayoutCenterBinding emptyLayout;
	public final AppCompatImageView searchIcon;
	public final CardView adCard;
	public final ProgressBar progressBar;
	public final RecyclerView fileList;
	public final Spinner sortSpinner;

	/**
	 * favoriteIcon and noItemText are accepted but not stored.
	 */
	public LargeFileBinding(
		Object _bindingComponent, View root, int localFieldCount, RippleView compressButton,
		RippleView extractButton, AppCompatEditText searchEditText, FeatureLayoutBinding featureLayout,
		HeaderFilterBinding headerFilterLayout, EmptyLayoutCenterBinding toolbarLayout,
		AppCompatImageView favoriteIcon, AppCompatImageView searchIcon, CardView adCard,
		ProgressBar progressBar, RecyclerView fileList, Spinner sortSpinner, TextView noItemText)
	{
		super(_bindingComponent, root, localFieldCount);
		this.compressButton = compressButton;
		this.extractButton = extractButton;
		this.searchEditText = searchEditText;
		this.featureLayout = featureLayout;
		this.headerFilterLayout = headerFilterLayout;
		this.emptyLayout = toolbarLayout;
		this.searchIcon = searchIcon;
		this.adCard = adCard;
		this.progressBar = progressBar;
		this.fileList = fileList;
		this.sortSpinner = sortSpinner;
	}

	/**
	 * Deprecated path; the root comes back unattached with no parent.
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
	 * Delegates with the default component.
	 */
	public static LargeFileBinding inflate(
		LayoutInflater inflater)
	{
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}
}
