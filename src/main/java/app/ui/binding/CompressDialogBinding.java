/*
 * Declares the views of the dialog_compress layout that callers use: name and password fields,
 * folder, show-password and delete-original buttons with their icons, the password switch,
 * archive-type radio buttons and a confirm button. A subclass fills the fields through the
 * constructor. Callers get an instance from inflate, and both overloads inflate with no parent and
 * without attaching, so the caller places the root view itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class CompressDialogBinding extends ViewDataBinding {
  @NonNull
  public final RippleView btnDeleteOriginFile;

  @NonNull
  public final RippleView btnSelectFolder;

  @NonNull
  public final RippleView btnShowPassword;

  @NonNull
  public final RippleView btnYes;

  @NonNull
  public final AppCompatEditText edName;

  @NonNull
  public final AppCompatEditText edPassword;

  @NonNull
  public final AppCompatImageView ivDeleteOriginFile;

  @NonNull
  public final AppCompatImageView ivShowPassword;

  @NonNull
  public final RadioButton rb7z;

  @NonNull
  public final RadioButton rbBz2;

  @NonNull
  public final SwitchCompat scPassword;

  @NonNull
  public final TextView tvFolder;

  /**
   * Views arrive by position, so reordering these parameters needs the matching change wherever
   * the constructor is called with slot values.
   */
  public CompressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnDeleteOriginFile, RippleView btnSelectFolder, RippleView btnShowPassword,
      RippleView btnYes, AppCompatEditText edName, AppCompatEditText edPassword,
      AppCompatImageView ivDeleteOriginFile, AppCompatImageView ivSelectFolder,
      AppCompatImageView ivShowPassword, RadioButton rb7z, RadioButton rbBz2, RadioButton rbZip,
      SwitchCompat scPassword, TextView tvDeleteOriginFile, TextView tvFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteOriginFile = btnDeleteOriginFile;
    this.btnSelectFolder = btnSelectFolder;
    this.btnShowPassword = btnShowPassword;
    this.btnYes = btnYes;
    this.edName = edName;
    this.edPassword = edPassword;
    this.ivDeleteOriginFile = ivDeleteOriginFile;
    this.ivShowPassword = ivShowPassword;
    this.rb7z = rb7z;
    this.rbBz2 = rbBz2;
    this.scPassword = scPassword;
    this.tvFolder = tvFolder;
  }

  @NonNull
  public static CompressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompressDialogBinding>inflateInternal(inflater, R.layout.dialog_compress, null, false, component);
  }
}
