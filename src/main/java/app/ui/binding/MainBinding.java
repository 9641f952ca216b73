/*
 * Declares the main screen's views for callers. These are storage buttons with progress bars and
 * free-space labels for internal storage and the SD card, file explorer and archive shortcuts, a
 * file list with its progress bar, a native ad card, and three child bindings for the feature,
 * header and empty-state layouts. A subclass supplies every view through the constructor, and
 * inflate builds one from the activity_main layout without a parent.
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
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final RippleView btnAddFolder;

  @NonNull
  public final RippleView btnArchiveFiles;

  @NonNull
  public final RippleView btnFileExplore;

  @NonNull
  public final RippleView btnInternalStorage;

  @NonNull
  public final RippleView btnSDCard;

  @NonNull
  public final RippleView btnShowAllFile;

  /**
   * Child binding for an included layout; the subclass links it as a contained binding so that
   * rebinds pass through this one.
   */
  @NonNull
  public final FeatureLayoutBinding featureLayout;

  @NonNull
  public final ActivityHeaderSearchBinding headerMainLayout;

  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final AppCompatImageView ivArchiveFiles;

  @NonNull
  public final AppCompatImageView ivFileExplore;

  @NonNull
  public final CardView nativeAdsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundedHorizontalProgressBar progressBarInternalStorage;

  @NonNull
  public final RoundedHorizontalProgressBar progressBarSDCard;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final TextView tvArchiveFiles;

  @NonNull
  public final TextView tvFileExplore;

  @NonNull
  public final TextView tvSpaceFreeOfInternalStorage;

  @NonNull
  public final TextView tvSpaceFreeOfSDCard;

  /**
   * Parameter order fixes which slot each view comes from in the subclass, so adding or moving a
   * parameter needs the matching argument change there. The int is the number of local fields the
   * base class tracks.
   */
  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnAddFolder, RippleView btnArchiveFiles, RippleView btnFileExplore,
      RippleView btnInternalStorage, RippleView btnSDCard, RippleView btnShowAllFile,
      FeatureLayoutBinding featureLayout, ActivityHeaderSearchBinding headerMainLayout,
      EmptyLayoutBinding emptyLayout, AppCompatImageView ivArchiveFiles,
      AppCompatImageView ivFileExplore, AppCompatImageView ivInternalStorage,
      AppCompatImageView ivSDCard, CardView nativeAdsLayout, ProgressBar progressBar,
      RoundedHorizontalProgressBar progressBarInternalStorage,
      RoundedHorizontalProgressBar progressBarSDCard, RecyclerView rvFile,
      TextView tvArchiveFiles, TextView tvFileExplore, TextView tvSpaceFreeOfInternalStorage,
      TextView tvSpaceFreeOfSDCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFolder = btnAddFolder;
    this.btnArchiveFiles = btnArchiveFiles;
    this.btnFileExplore = btnFileExplore;
    this.btnInternalStorage = btnInternalStorage;
    this.btnSDCard = btnSDCard;
    this.btnShowAllFile = btnShowAllFile;
    this.featureLayout = featureLayout;
    this.headerMainLayout = headerMainLayout;
    this.emptyLayout = emptyLayout;
    this.ivArchiveFiles = ivArchiveFiles;
    this.ivFileExplore = ivFileExplore;
    this.nativeAdsLayout = nativeAdsLayout;
    this.progressBar = progressBar;
    this.progressBarInternalStorage = progressBarInternalStorage;
    this.progressBarSDCard = progressBarSDCard;
    this.rvFile = rvFile;
    this.tvArchiveFiles = tvArchiveFiles;
    this.tvFileExplore = tvFileExplore;
    this.tvSpaceFreeOfInternalStorage = tvSpaceFreeOfInternalStorage;
    this.tvSpaceFreeOfSDCard = tvSpaceFreeOfSDCard;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // binding's root, for example through setContentView.
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
}
