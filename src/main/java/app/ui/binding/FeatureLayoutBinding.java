/*
 * Abstract binding for a layout with a RelativeLayout top bar and a LinearLayout bottom bar of
 * ripple buttons, each paired with an image view, plus one TextView. The constructor takes every
 * view of that layout in the order the subclass casts them. It forwards the binding component,
 * root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FeatureLayoutBinding extends ViewDataBinding {

  public FeatureLayoutBinding(Object bindingComponent, View root, int localFieldCount, com.andexert.library.RippleView btnDeselectAll, com.andexert.library.RippleView btnFeatureCompress, com.andexert.library.RippleView btnFeatureDelete, com.andexert.library.RippleView btnFeatureExtract, com.andexert.library.RippleView btnFeatureMove, com.andexert.library.RippleView btnFeatureRename, com.andexert.library.RippleView btnFeatureShare, com.andexert.library.RippleView btnViewFileSelected, android.widget.LinearLayout featureBottomLayout, android.widget.RelativeLayout featureTopLayout, androidx.appcompat.widget.AppCompatImageView ivFeatureCompress, androidx.appcompat.widget.AppCompatImageView ivFeatureDelete, androidx.appcompat.widget.AppCompatImageView ivFeatureExtract, androidx.appcompat.widget.AppCompatImageView ivFeatureMove, androidx.appcompat.widget.AppCompatImageView ivFeatureRename, androidx.appcompat.widget.AppCompatImageView ivFeatureShare, androidx.appcompat.widget.AppCompatImageView ivViewFileSelected, android.widget.TextView tvCountFileSelected) {
     // localFieldCount is the number of observed fields; the one concrete subclass passes 0.
     super(bindingComponent, root, localFieldCount);
   }
}
