/*
 * Abstract binding for the move dialog layout. It keeps the folder-select and yes ripple buttons
 * and the folder TextView as public fields. The static inflate methods load R.layout.dialog_move
 * through inflateInternal with the default component, and the mapper returns the concrete
 * subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class MoveDialogBinding extends ViewDataBinding {
  public final com.andexert.library.RippleView selectFolderButton;
  public final TextView folderText;
  public final com.andexert.library.RippleView yesButton;

  public MoveDialogBinding(Object bindingComponent, View root, int localFieldCount, com.andexert.library.RippleView selectFolderButton, com.andexert.library.RippleView yesButton, androidx.appcompat.widget.AppCompatImageView selectFolderImage, android.widget.TextView tvFolder) {
     super(bindingComponent, root, localFieldCount);
     this.selectFolderButton = selectFolderButton;
     this.yesButton = yesButton;
       // The tvFolder argument is exposed under the name folderText.
       this.folderText = tvFolder;
   }
   // binding static util methods
   public static MoveDialogBinding inflate(LayoutInflater inflater) {
     return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }
   @Deprecated
   public static MoveDialogBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
     // A null parent with attachToRoot false leaves the root detached; the caller must attach it
     // or set it as content.
     return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_move, null, false, bindingComponent);
   }
}
