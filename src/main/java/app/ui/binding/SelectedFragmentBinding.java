/*
 * Each field is final and set once by a subclass constructor. The static inflate pair builds the
 * binding from fragment_selected, optionally against a parent ViewGroup, using either a given
 * component or DataBindingUtil's default. Besides the list, the label and the two buttons, it also
 * exposes the footer RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

/**
 * Binding for the selected-items fragment: a list, a count label, and deselect-all and close buttons.
 */
public abstract class SelectedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RippleView btnDeselectAll;

  @NonNull
  public final RippleView btnViewFileSelected;

  @NonNull
  public final RelativeLayout featureFooter;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final TextView tvCountFileSelected;

  /**
   * ivViewFileSelected is accepted for argument order but not stored.
   */
  public SelectedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnDeselectAll, RippleView btnViewFileSelected, RelativeLayout featureFooter,
      AppCompatImageView ivViewFileSelected, RecyclerView rvFile,
      TextView tvCountFileSelected) {
    // Arguments are positional, so the two RippleView arguments must stay in order; if swapped,
    // they still compile but land in the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeselectAll = btnDeselectAll;
    this.btnViewFileSelected = btnViewFileSelected;
    this.featureFooter = featureFooter;
    this.rvFile = rvFile;
    this.tvCountFileSelected = tvCountFileSelected;
  }

  @NonNull
  @Deprecated
  public static SelectedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params; with true, the
    // root is added to it.
    return ViewDataBinding.<SelectedFragmentBinding>inflateInternal(inflater, R.layout.fragment_selected, root, attachToRoot, component);
  }

  @NonNull
  public static SelectedFragmentBinding inflateDefault(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
