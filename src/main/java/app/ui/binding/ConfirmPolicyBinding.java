/*
 * Abstract binding for the confirm-policy screen layout. Subclasses pass in the inflated views,
 * and this class keeps the two ripple buttons, the policy row, its image and its text as public
 * final fields. The static inflate methods load R.layout.activity_confirm_policy through
 * ViewDataBinding.inflateInternal with the default binding component. The data binding mapper then
 * builds the concrete subclass and returns it as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ConfirmPolicyBinding extends ViewDataBinding {
  public final com.andexert.library.RippleView confirmPolicyButton;
  public final androidx.appcompat.widget.AppCompatImageView confirmPolicyImage;
  public final android.widget.LinearLayout confirmPolicyLayout;
  public final TextView confirmPolicyText;
  public final com.andexert.library.RippleView startButton;

  public ConfirmPolicyBinding(Object bindingComponent, View root, int localFieldCount, com.andexert.library.RippleView btnConfirmPolicy, com.andexert.library.RippleView btnStart, android.widget.LinearLayout confirmPolicyLayout, android.widget.LinearLayout featureFooter, RoundedImageView ivBanner, androidx.appcompat.widget.AppCompatImageView ivConfirmPolicy, android.widget.TextView tvConfirmPolicy) {
     // ViewDataBinding gets the component, the root and the number of observed local fields; the
     // concrete subclass passes 0, so nothing is observed.
     super(bindingComponent, root, localFieldCount);
     this.confirmPolicyButton = btnConfirmPolicy;
     this.startButton = btnStart;
     this.confirmPolicyLayout = confirmPolicyLayout;
     this.confirmPolicyImage = ivConfirmPolicy;
       this.confirmPolicyText = tvConfirmPolicy;
   }
   // binding static util methods
   public static ConfirmPolicyBinding inflate(LayoutInflater inflater) {
     // Uses whatever component DataBindingUtil has registered as the default, so callers need not
     // supply one.
     return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }
   @Deprecated
   public static ConfirmPolicyBinding inflateWithComponent(LayoutInflater inflater,
       Object bindingComponent) {
     // With a null parent and attachToRoot false, the root comes back detached and without parent
     // layout params; the caller must place it, for example as activity content.
     return ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_policy, null, false, bindingComponent);
   }
}
