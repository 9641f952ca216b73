/*
 * Abstract binding for the sub-splash screen layout. It holds the close controls, three choice
 * rows (weekly, monthly, free trial), each with a ripple button, check image and description text,
 * a DiscreteScrollView, a move image and a privacy policy button. The subclass passes the views in
 * the constructor's parameter order, and the matching ones are stored as public final fields. The
 * inflate methods load R.layout.activity_sub_splash, detached from any parent, through
 * inflateInternal with the default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class SubSplashBinding extends ViewDataBinding {
  public final com.andexert.library.RippleView closeButton;
  public final androidx.appcompat.widget.AppCompatImageView closeImage;
  public final android.widget.RelativeLayout closeLayout;
  public final com.andexert.library.RippleView freeTrialButton;
  public final androidx.appcompat.widget.AppCompatImageView freeTrialCheckImage;
  public final TextView freeTrialDescText;
  public final com.andexert.library.RippleView monthlyButton;
  public final androidx.appcompat.widget.AppCompatImageView monthlyCheckImage;
  public final TextView monthlyDescText;
  public final AppCompatImageView moveImage;
  public final com.yarolegovich.discretescrollview.DiscreteScrollView pickerScrollView;
  public final com.andexert.library.RippleView privacyPolicyButton;
  public final com.andexert.library.RippleView weeklyButton;
  public final AppCompatImageView weeklyCheckImage;
  public final TextView weeklyDescText;
  public final TextView closeText;

  /**
   * Ripple buttons come first, then layouts, image views, the scroll view, and the text views in
   * label and description pairs. The tv-prefixed description and close texts are stored as
   * freeTrialDescText, monthlyDescText, weeklyDescText and closeText.
   */
  public SubSplashBinding(Object bindingComponent, View root, int localFieldCount, com.andexert.library.RippleView closeButton, com.andexert.library.RippleView freeTrialButton, com.andexert.library.RippleView monthlyButton, com.andexert.library.RippleView privacyPolicyButton, com.andexert.library.RippleView weeklyButton, android.widget.RelativeLayout closeLayout, android.widget.LinearLayout footerLayout, androidx.appcompat.widget.AppCompatImageView bannerImage, androidx.appcompat.widget.AppCompatImageView closeImage, androidx.appcompat.widget.AppCompatImageView freeTrialCheckImage, androidx.appcompat.widget.AppCompatImageView monthlyCheckImage, androidx.appcompat.widget.AppCompatImageView moveImage, androidx.appcompat.widget.AppCompatImageView weeklyCheckImage, com.yarolegovich.discretescrollview.DiscreteScrollView pickerScrollView, android.widget.TextView tvButtonFreeTrialDesc, android.widget.TextView tvButtonFreeTrialLabel, android.widget.TextView tvButtonMonthlyDesc, android.widget.TextView tvButtonMonthlyLabel, android.widget.TextView tvButtonWeeklyDesc, android.widget.TextView tvButtonWeeklyLabel, android.widget.TextView tvClose, android.widget.TextView tvPolicyDesc) {
     super(bindingComponent, root, localFieldCount);
     this.closeButton = closeButton;
     this.freeTrialButton = freeTrialButton;
     this.monthlyButton = monthlyButton;
     this.privacyPolicyButton = privacyPolicyButton;
     this.weeklyButton = weeklyButton;
     this.closeLayout = closeLayout;
     this.closeImage = closeImage;
     this.freeTrialCheckImage = freeTrialCheckImage;
     this.monthlyCheckImage = monthlyCheckImage;
     this.moveImage = moveImage;
     this.weeklyCheckImage = weeklyCheckImage;
     this.pickerScrollView = pickerScrollView;
       this.freeTrialDescText = tvButtonFreeTrialDesc;
       this.monthlyDescText = tvButtonMonthlyDesc;
       this.weeklyDescText = tvButtonWeeklyDesc;
       this.closeText = tvClose;
   }
   // binding static util methods
   public static SubSplashBinding inflate(LayoutInflater inflater) {
     // Passes the component DataBindingUtil has registered as the default.
     return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }
   @Deprecated
   public static SubSplashBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
     // A null parent and attachToRoot false return a detached root, which the caller must attach,
     // for example as activity content.
     return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sub_splash, null, false, bindingComponent);
   }
}
