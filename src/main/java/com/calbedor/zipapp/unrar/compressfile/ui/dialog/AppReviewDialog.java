/*
 * Rating dialog with five star buttons, a submit button and a close button. Each star's ripple
 * completion stores its value in selectedRating and redraws all five icons. Submit refuses while
 * nothing is chosen, reports 4 or 5 to the listener with redirectToPlay true, and reports 1 to 3
 * with false after a thank-you toast. Handlers are bound in onCreate, so binding is set before any
 * click arrives.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

import app.ui.binding.AppReviewDialogBinding;
import app.ads.Analytics;
import app.ads.StorageUtils;

public class AppReviewDialog extends Dialog {

	private final Activity activity;
	private final ReviewListener listener;
	/**
	 * 0 means no star chosen yet. The handlers only set 1 to 5, so once chosen it never returns to
	 * 0.
	 */
	private int selectedRating = 0;
	private AppReviewDialogBinding binding;

	public AppReviewDialog(Activity context, ReviewListener reviewListener) {
		super(context, R.style.DialogTheme);
		activity = context;
		listener = reviewListener;
	}

	/**
	 * onClose runs before dismiss, and a null listener is allowed.
	 */
	@OnClick
	public void btnCloseClicked() {
		binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				if (listener != null) {
					listener.onClose();
				}
				dismiss();
			}
		});
	}

	@OnClick
	public void btnRate5Clicked() {
		// Highest choice: all five icons turn active.
		binding.btnRate5.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				selectedRating = 5;

				binding.ivRate1.setImageResource(R.drawable.ic_star_review_active);
				binding.ivRate2.setImageResource(R.drawable.ic_star_review_active);
				binding.ivRate3.setImageResource(R.drawable.ic_star_review_active);
				binding.ivRate4.setImageResource(R.drawable.ic_star_review_active);
				// Only a 5 rating sets ivRate5 to the active image. Ratings 1 to 4 reset it, so
				// the icons always match the last choice.
				binding.ivRate5.setImageResource(R.drawable.ic_star_review_active);
			}
		});
	}

	@OnClick
	public void btnRate4Clicked() {
		// Each rating handler turns icons 1..N active and the rest inactive. For 4, icons 1 to 4
		// are active and icon 5 is plain.
		binding.btnRate4.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				selectedRating = 4;

				binding.ivRate1.setImageResource(R.drawable.ic_star_review_active);
				binding.ivRate2.setImageResource(R.drawable.ic_star_review_active);
				binding.ivRate3.setImageResource(R.drawable.ic_star_review_active);
				binding.ivRate4.setImageResource(R.drawable.ic_star_review_active);
				binding.ivRate5.setImageResource(R.drawable.ic_star_review);
			}
		});
	}

	/**
	 * For 3, icons 1 to 3 are active and icons 4 and 5 are plain.
	 */
	@OnClick
	public void btnRate3Clicked() {
		binding.btnRate3.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				selectedRating = 3;

				binding.ivRate1.setImageResource(R.drawable.ic_star_review_active);
				binding.ivRate2.setImageResource(R.drawable.ic_star_review_active);
				binding.ivRate3.setImageResource(R.drawable.ic_star_review_active);
				binding.ivRate4.setImageResource(R.drawable.ic_star_review);
				binding.ivRate5.setImageResource(R.drawable.ic_star_review);
			}
		});
	}

	@OnClick
	public void btnRate2Clicked() {
		binding.btnRate2.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				selectedRating = 2;

				binding.ivRate1.setImageResource(R.drawable.ic_star_review_active);
				binding.ivRate2.setImageResource(R.drawable.ic_star_review_active);
				binding.ivRate3.setImageResource(R.drawable.ic_star_review);
				binding.ivRate4.setImageResource(R.drawable.ic_star_review);
				binding.ivRate5.setImageResource(R.drawable.ic_star_review);
			}
		});
	}

	@OnClick
	public void btnRate1Clicked() {
		// For 1, only the first icon is active.
		binding.btnRate1.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				selectedRating = 1;

				binding.ivRate1.setImageResource(R.drawable.ic_star_review_active);
				binding.ivRate2.setImageResource(R.drawable.ic_star_review);
				binding.ivRate3.setImageResource(R.drawable.ic_star_review);
				binding.ivRate4.setImageResource(R.drawable.ic_star_review);
				binding.ivRate5.setImageResource(R.drawable.ic_star_review);
			}
		});
	}

	@OnClick
	public void btnSubmitClicked() {
		binding.btnSubmit.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				// The return keeps the dialog open so a star can still be picked.
				if (selectedRating == 0) {
					Toast.makeText(activity, activity.getResources()
						.getString(R.string.you_must_choose_star), Toast.LENGTH_SHORT).show();
					return;
				}
				if (listener != null) {
					// For example, rating 4 calls onSubmitRating(4, true) with no toast. Rating 3
					// shows the thank-you toast, then calls onSubmitRating(3, false).
					if (selectedRating >= 4) {
						listener.onSubmitRating(selectedRating, true);
					} else {
						Toast.makeText(activity, activity.getResources()
							.getString(R.string.thank_you_for_rating_app), Toast.LENGTH_SHORT).show();
						listener.onSubmitRating(selectedRating, false);
					}
				} else {
					Toast.makeText(activity, activity.getResources()
						.getString(R.string.thank_you_for_rating_app), Toast.LENGTH_SHORT).show();
				}
				// Dismiss runs after any valid rating, with or without a listener.
				dismiss();
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		binding = AppReviewDialogBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// Back-key cancel closes the dialog without calling listener.onClose, which only the close
		// button triggers.
		setCancelable(true);
		ButterKnife.bind(this, binding.getRoot());
		Analytics.logScreenView("rate_page", "dialog");

		// ivMove starts its slide animation as soon as the dialog is created.
		StorageUtils.startSlideAnimation(binding.ivMove);
	}

	/**
	 * onClose fires only from the close button. onSubmitRating gets a rating from 1 to 5 and
	 * redirectToPlay true exactly for 4 or 5.
	 */
	public interface ReviewListener {

		void onClose();

		void onSubmitRating(int rating, boolean redirectToPlay);
	}
}
