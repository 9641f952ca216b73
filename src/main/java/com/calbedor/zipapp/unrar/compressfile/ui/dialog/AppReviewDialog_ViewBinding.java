/*
 * Connects seven views in the dialog layout, the close button, the submit button and five rating
 * buttons, to the matching AppReviewDialog methods. DebouncingOnClickListener drops rapid repeat
 * clicks. findRequiredView throws when an id is absent from source, and its message names the
 * method that needed the view.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.zipapp.unrar.compressfile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AppReviewDialog_ViewBinding implements Unbinder {

	/**
	 * The view fields keep each bound button, but unbind never reads or clears them.
	 */
	private View btnCloseView;

	private View btnSubmitView;

	private View btnRate1View;

	private View btnRate2View;

	private View btnRate3View;

	private View btnRate4View;

	private View btnRate5View;

	/**
	 * Each binding stands alone, so their order does not matter. A missing id stops construction
	 * at that view.
	 */
	public AppReviewDialog_ViewBinding(final AppReviewDialog dialog, View source) {
		 btnCloseView = Utils.findRequiredView(source, R.id.btnClose, 
		 	"method 'btnCloseClicked'");
		 btnCloseView.setOnClickListener(new DebouncingOnClickListener() {
		 @Override
		 public void doClick(View view) {
		 dialog.btnCloseClicked();
		 }
		 });

		 btnSubmitView = Utils.findRequiredView(source, R.id.btnSubmit, 
		 	"method 'btnSubmitClicked'");
		 btnSubmitView.setOnClickListener(new DebouncingOnClickListener() {
		 @Override
		 public void doClick(View view) {
		 dialog.btnSubmitClicked();
		 }
		 });

		 btnRate1View = Utils.findRequiredView(source, R.id.btnRate1, 
		 	"method 'btnRate1Clicked'");
		 btnRate1View.setOnClickListener(new DebouncingOnClickListener() {
		 @Override
		 public void doClick(View view) {
		 dialog.btnRate1Clicked();
		 }
		 });

		 btnRate2View = Utils.findRequiredView(source, R.id.btnRate2, 
		 	"method 'btnRate2Clicked'");
		 btnRate2View.setOnClickListener(new DebouncingOnClickListener() {
		 @Override
		 public void doClick(View view) {
		 dialog.btnRate2Clicked();
		 }
		 });

		 btnRate3View = Utils.findRequiredView(source, R.id.btnRate3, 
		 	"method 'btnRate3Clicked'");
		 btnRate3View.setOnClickListener(new DebouncingOnClickListener() {
		 @Override
		 public void doClick(View view) {
		 dialog.btnRate3Clicked();
		 }
		 });

		 btnRate4View = Utils.findRequiredView(source, R.id.btnRate4, 
		 	"method 'btnRate4Clicked'");
		 btnRate4View.setOnClickListener(new DebouncingOnClickListener() {
		 @Override
		 public void doClick(View view) {
		 dialog.btnRate4Clicked();
		 }
		 });

		 btnRate5View = Utils.findRequiredView(source, R.id.btnRate5, 
		 	"method 'btnRate5Clicked'");
		 btnRate5View.setOnClickListener(new DebouncingOnClickListener() {
		 @Override
		 public void doClick(View view) {
		 dialog.btnRate5Clicked();
		 }
		 });

	}

	/**
	 * Does nothing: listeners stay attached, the dialog stays referenced, and repeated calls never
	 * throw.
	 */
	@Override
	public void unbind() {
	}
}
