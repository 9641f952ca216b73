/*
 * Holds the views of the folder picker dialog, which a generated subclass maps from the layout and
 * passes in, and inflates that layout with no parent. The header and emptyState fields are
 * bindings of included layouts, so their views are reached through them, such as
 * emptyState.emptyView; breadcrumbList and fileList are the two lists, and the two RippleViews are
 * the select-storage and yes buttons.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

/**
 * Base for the folder picker dialog (dialog_folder): header and empty-state includes, storage
 * spinner, breadcrumb and file lists. footerLayout is accepted but not stored.
 */
public abstract class StorageBrowserBindingBase extends ViewDataBinding {
  @NonNull
  public final RippleView selectStorageButton;

  @NonNull
  public final RippleView yesButton;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final EmptyLayoutCenterBinding emptyState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView breadcrumbList;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final Spinner storageSpinner;

  /**
   * A subclass passes nine values by position in this order, footerLayout among them; the two
   * RippleViews and the two RecyclerViews share a type, so swapping either pair here would still
   * compile and bind the wrong view.
   */
  public StorageBrowserBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView selectStorageButton, RippleView yesButton, LinearLayout footerLayout,
      HeaderBinding header, EmptyLayoutCenterBinding emptyState, ProgressBar progressBar,
      RecyclerView breadcrumbList, RecyclerView fileList, Spinner storageSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectStorageButton = selectStorageButton;
    this.yesButton = yesButton;
    this.header = header;
    this.emptyState = emptyState;
    this.progressBar = progressBar;
    this.breadcrumbList = breadcrumbList;
    this.fileList = fileList;
    this.storageSpinner = storageSpinner;
  }

  @NonNull
  public static StorageBrowserBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<StorageBrowserBindingBase>inflateInternal(inflater, R.layout.dialog_folder, null, false, DataBindingUtil.getDefaultComponent());
  }
}
