/*
 * Gives typed access to the dialog_password layout: a password field, a yes button, and a
 * show-password button with its image. A subclass passes the views in through the constructor, and
 * inflate or inflateDefault build it in one call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class PasswordDialogBinding extends ViewDataBinding {
  @NonNull
  public final RippleView buttonShowPassword;

  @NonNull
  public final RippleView buttonYes;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final AppCompatImageView showPasswordImage;

  /**
   * edPassword and ivShowPassword are stored as passwordEditText and showPasswordImage. The two
   * RippleView arguments must stay in order, since swapping them still compiles.
   */
  public PasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView buttonShowPassword, RippleView buttonYes, AppCompatEditText edPassword,
      AppCompatImageView ivShowPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShowPassword = buttonShowPassword;
    this.buttonYes = buttonYes;
    this.passwordEditText = edPassword;
    this.showPasswordImage = ivShowPassword;
  }

  @NonNull
  @Deprecated
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false; the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<PasswordDialogBinding>inflateInternal(inflater, R.layout.dialog_password, null, false, component);
  }

  @NonNull
  public static PasswordDialogBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app installs one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
