/*
 * Exposes the views of the activity_file_with_select_all layout as typed final fields. These are a
 * select-all button and its image, a list, a progress bar, a card view, and nested bindings for
 * the feature section, the filter header and the centred empty state. inflate or inflateDefault
 * build it from the layout in one call, and a subclass passes the views in through the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class FileWithSelectAllBinding extends ViewDataBinding {
  @NonNull
  public final RippleView buttonSelectAll;

  /**
   * Nested binding; its views are reached through it rather than through fields here.
   */
  @NonNull
  public final FeatureLayoutBinding featureLayout;

  @NonNull
  public final HeaderFilterBinding headerWithFilterLayout;

  @NonNull
  public final EmptyLayoutCenterBinding emptyLayoutCenter;

  @NonNull
  public final AppCompatImageView selectAllImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView fileRecyclerView;

  /**
   * tvSelectAll is accepted but not stored. The ivSelectAll, nativeAdsLayout and rvFile parameters
   * become selectAllImage, cardView and fileRecyclerView.
   */
  public FileWithSelectAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView buttonSelectAll, FeatureLayoutBinding featureLayout,
      HeaderFilterBinding headerWithFilterLayout, EmptyLayoutCenterBinding emptyLayoutCenter,
      AppCompatImageView ivSelectAll, CardView nativeAdsLayout, ProgressBar progressBar,
      RecyclerView rvFile, TextView tvSelectAll) {
    // All arguments are positional and several share a type, so a subclass must pass them in
    // exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelectAll = buttonSelectAll;
    this.featureLayout = featureLayout;
    this.headerWithFilterLayout = headerWithFilterLayout;
    this.emptyLayoutCenter = emptyLayoutCenter;
    this.selectAllImage = ivSelectAll;
    this.cardView = nativeAdsLayout;
    this.progressBar = progressBar;
    this.fileRecyclerView = rvFile;
  }

  @NonNull
  @Deprecated
  public static FileWithSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false; the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<FileWithSelectAllBinding>inflateInternal(inflater, R.layout.activity_file_with_select_all, null, false, component);
  }

  @NonNull
  public static FileWithSelectAllBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app installs one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
