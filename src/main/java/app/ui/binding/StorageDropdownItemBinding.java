/*
 * Abstract binding for a storage dropdown row layout, holding its name TextView as nameText. Its
 * inflate methods take a parent and an attachToRoot flag and pass them to inflateInternal with
 * R.layout.item_storage_dropdown.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class StorageDropdownItemBinding extends ViewDataBinding {
  public final TextView nameText;

  public StorageDropdownItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvName) {
     super(bindingComponent, root, localFieldCount);
       this.nameText = tvName;
   }
   // binding static util methods
   public static StorageDropdownItemBinding inflate(LayoutInflater inflater,
       ViewGroup root, boolean attachToRoot) {
     // Uses the default component registered with DataBindingUtil.
     return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
   @Deprecated
   public static StorageDropdownItemBinding inflateWithComponent(LayoutInflater inflater,
       ViewGroup root, boolean attachToRoot, Object bindingComponent) {
     // The parent supplies layout params for the row; when attachToRoot is true, the row is also
     // added to that parent.
     return ViewDataBinding.inflateInternal(inflater, R.layout.item_storage_dropdown, root, attachToRoot, bindingComponent);
   }
}
