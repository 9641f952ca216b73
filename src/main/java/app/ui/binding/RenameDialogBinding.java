/*
 * Gives typed access to the dialog_rename layout: a text field and a rename button. A subclass
 * passes both views in through the constructor, and inflate or inflateDefault build the object in
 * one call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class RenameDialogBinding extends ViewDataBinding {
  @NonNull
  public final RippleView buttonRename;

  @NonNull
  public final AppCompatEditText renameEditText;

  public RenameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView buttonRename, AppCompatEditText renameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRename = buttonRename;
    this.renameEditText = renameEditText;
  }

  @NonNull
  @Deprecated
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false; the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<RenameDialogBinding>inflateInternal(inflater, R.layout.dialog_rename, null, false, component);
  }

  @NonNull
  public static RenameDialogBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app installs one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
