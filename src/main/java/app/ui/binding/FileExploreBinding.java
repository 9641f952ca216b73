/*
 * Exposes the views of the activity_file_explore layout as typed final fields, so callers use them
 * directly instead of looking them up by id. A subclass constructor hands every view to the
 * constructor here once. The static inflate or inflateDefault produce a ready instance from the
 * layout in a single call. Besides the nine compress buttons and the storage button and spinner,
 * it carries two lists, a progress bar and three nested bindings for included sections, each of
 * which exposes its own views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class FileExploreBinding extends ViewDataBinding {
  @NonNull
  public final RippleView buttonCompressApk;

  @NonNull
  public final RippleView buttonCompressAudio;

  @NonNull
  public final RippleView buttonCompressDocs;

  @NonNull
  public final RippleView buttonCompressDownload;

  @NonNull
  public final RippleView buttonCompressDropBox;

  @NonNull
  public final RippleView buttonCompressGoogleDrive;

  @NonNull
  public final RippleView buttonCompressLargeFile;

  @NonNull
  public final RippleView buttonCompressPhoto;

  @NonNull
  public final RippleView buttonCompressVideo;

  @NonNull
  public final RippleView buttonSelectStorage;

  /**
   * Nested binding for an included section; its views are reached through it, and the subclass
   * registers it so its pending work runs when this binding's does.
   */
  @NonNull
  public final FeatureLayoutBinding featureLayout;

  @NonNull
  public final HeaderFilterBinding headerWithFilterLayout;

  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView breadcrumbRecyclerView;

  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final Spinner storageSpinner;

  /**
   * Every argument is positional and many share a type, so the order must match the subclass call
   * exactly; swapping two RippleView arguments still compiles but puts the wrong button in a
   * field. Two arguments change name on the way in: buttonCompressAPK becomes buttonCompressApk
   * and spinnerStorage becomes storageSpinner.
   */
  public FileExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView buttonCompressAPK, RippleView buttonCompressAudio, RippleView buttonCompressDocs,
      RippleView buttonCompressDownload, RippleView buttonCompressDropBox,
      RippleView buttonCompressGoogleDrive, RippleView buttonCompressLargeFile,
      RippleView buttonCompressPhoto, RippleView buttonCompressVideo,
      RippleView buttonSelectStorage, FeatureLayoutBinding featureLayout,
      HeaderFilterBinding headerWithFilterLayout, EmptyLayoutBinding emptyLayout,
      AppCompatImageView ivCompressAPK, AppCompatImageView ivCompressDocs,
      AppCompatImageView ivCompressDownload, AppCompatImageView ivCompressDropBox,
      AppCompatImageView ivCompressGoogleDrive, AppCompatImageView ivCompressLargeFile,
      AppCompatImageView ivCompressMusic, AppCompatImageView ivCompressPhoto,
      AppCompatImageView ivCompressVideo, ProgressBar progressBar,
      RecyclerView breadcrumbRecyclerView, RecyclerView fileRecyclerView, Spinner spinnerStorage) {
    // The local field count sizes ViewDataBinding's table of observed fields; the subclass passes
    // 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCompressApk = buttonCompressAPK;
    this.buttonCompressAudio = buttonCompressAudio;
    this.buttonCompressDocs = buttonCompressDocs;
    this.buttonCompressDownload = buttonCompressDownload;
    this.buttonCompressDropBox = buttonCompressDropBox;
    this.buttonCompressGoogleDrive = buttonCompressGoogleDrive;
    this.buttonCompressLargeFile = buttonCompressLargeFile;
    this.buttonCompressPhoto = buttonCompressPhoto;
    this.buttonCompressVideo = buttonCompressVideo;
    this.buttonSelectStorage = buttonSelectStorage;
    this.featureLayout = featureLayout;
    this.headerWithFilterLayout = headerWithFilterLayout;
    this.emptyLayout = emptyLayout;
    this.progressBar = progressBar;
    this.breadcrumbRecyclerView = breadcrumbRecyclerView;
    this.fileRecyclerView = fileRecyclerView;
    this.storageSpinner = spinnerStorage;
  }

  @NonNull
  @Deprecated
  public static FileExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and the
    // caller must attach getRoot() itself, for example as the activity content view; the component
    // is handed on to the binding that inflateInternal creates.
    return ViewDataBinding.<FileExploreBinding>inflateInternal(inflater, R.layout.activity_file_explore, null, false, component);
  }

  @NonNull
  public static FileExploreBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, which stays null unless the app installs one
    // with setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
