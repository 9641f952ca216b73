/*
 * Gives typed access to the fragment_file layout: a nested binding for the centred empty state and
 * the file list. The inflate pair builds it from the layout, optionally against a parent
 * ViewGroup, and a subclass supplies the views through the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class FileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayoutCenterBinding emptyLayoutCenter;

  @NonNull
  public final RecyclerView fileRecyclerView;

  public FileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayoutCenterBinding emptyLayoutCenter, ProgressBar progressBar,
      RecyclerView fileRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayoutCenter = emptyLayoutCenter;
    this.fileRecyclerView = fileRecyclerView;
  }

  @NonNull
  @Deprecated
  public static FileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params; with true, the
    // root is added to it.
    return ViewDataBinding.<FileFragmentBinding>inflateInternal(inflater, R.layout.fragment_file, root, attachToRoot, component);
  }

  @NonNull
  public static FileFragmentBinding inflateDefault(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
