/*
 * Holds the views of the archive contents screen, which a generated subclass maps from the layout
 * and passes in, and inflates that layout without a parent. The two include fields are bindings of
 * the included layouts, so their own views are reached through them, for example
 * emptyLayoutCenter.emptyView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.zipapp.unrar.compressfile.R;

/**
 * Base for the archive contents screen (activity_archive_file): the included filter header and
 * centred empty state, the file list and its progress bar.
 */
public abstract class FileBinding extends ViewDataBinding {
  @NonNull
  public final HeaderFilterBinding headerLayout;

  @NonNull
  public final EmptyLayoutCenterBinding emptyLayoutCenter;

  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A subclass passes its mapped views by position in this order, so the order here and there must
   * stay the same.
   */
  public FileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderFilterBinding headerLayout, EmptyLayoutCenterBinding emptyLayoutCenter,
      RecyclerView fileRecyclerView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.emptyLayoutCenter = emptyLayoutCenter;
    this.fileRecyclerView = fileRecyclerView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FileBinding inflateFromLayout(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FileBinding>inflateInternal(inflater, R.layout.activity_archive_file, null, false, DataBindingUtil.getDefaultComponent());
  }
}
