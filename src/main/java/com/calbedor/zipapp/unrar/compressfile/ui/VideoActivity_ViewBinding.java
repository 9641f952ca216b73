/*
 * Binds R.id.btnBack in the activity view to VideoActivity.btnBackClicked through a debouncing
 * listener, on top of BaseActivity_ViewBinding's bindings.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import com.calbedor.zipapp.unrar.compressfile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoActivity_ViewBinding extends BaseActivity_ViewBinding {

	private VideoActivity target;

	private View btnBackView;

	public VideoActivity_ViewBinding(VideoActivity target, View source) {
		super(target, source);

		this.target = target;

		
		 btnBackView = Utils.findRequiredView(source, R.id.btnBack, 
		 	"method 'btnBackClicked'");
		 btnBackView.setOnClickListener(new DebouncingOnClickListener() {
		 @Override
		 public void doClick(View view) {
		 target.btnBackClicked();
		 }
		 });

	}

	@Override
	public void unbind() {
		// target doubles as the bound flag, so a second unbind throws. The base class is unbound
		// after this class clears its own listener.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		btnBackView.setOnClickListener(null);
		btnBackView = null;

		super.unbind();
	}
}
