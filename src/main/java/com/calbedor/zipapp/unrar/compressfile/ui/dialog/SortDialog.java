/*
 * Lets the user pick one of four sort orders and stores the pick as a number in the app
 * preferences. That stored value links the two halves. Each order button calls its SortListener
 * method and saves 1 for name A-Z, 2 for name Z-A, 3 for size or 4 for date. onCreate reads the
 * value back, colours the matching label with colorPrimary and colours the rest black. Clicks
 * arrive through SortDialog_ViewBinding, and each click method installs a ripple-complete listener
 * that does the work and dismisses.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;

import app.ui.binding.SortDialogBinding;

public class SortDialog extends Dialog {
    public final Activity activity;
    public SortDialogBinding binding;
    /**
     * May be null; a sort button then only closes the dialog and leaves the stored order
     * unchanged.
     */
    public final SortListener listener;

    public interface SortListener {
        void sortByDate();

        void sortByNameAsc();

        void sortByNameDesc();

        void sortBySize();
    }

    public SortDialog(Activity activity, SortListener callback) {
        super(activity, R.style.DialogTheme);

        this.activity = activity;
        this.listener = callback;
    }

    /**
     * Closes without calling the listener or changing the stored order.
     */
    @OnClick
    public void btnCloseClicked() {
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            public void onComplete(RippleView rippleView) {
                SortDialog.this.dismiss();
            }
        });
    }

    @OnClick
    public void btnOrderByDateClicked() {
        binding.btnOrderByDate.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            public void onComplete(RippleView rippleView) {
                if (SortDialog.this.listener != null) {
                    SortDialog.this.listener.sortByDate();
                    // Saved only after the listener has run and only when one is set; onCreate's
                    // final else branch treats 4 as date.
                    PageMultiDexApplication.getPreferences().setSortBy(4);
                }
                SortDialog.this.dismiss();
            }
        });
    }

    @OnClick
    public void btnOrderByNameAZClicked() {
        binding.btnOrderByNameAZ.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            public void onComplete(RippleView rippleView) {
                if (SortDialog.this.listener != null) {
                    SortDialog.this.listener.sortByNameAsc();
                    // 1 marks name A-Z, the value onCreate checks first.
                    PageMultiDexApplication.getPreferences().setSortBy(1);
                }
                SortDialog.this.dismiss();
            }
        });
    }

    @OnClick
    public void btnOrderByNameZAClicked() {
        binding.btnOrderByNameZA.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            public void onComplete(RippleView rippleView) {
                if (SortDialog.this.listener != null) {
                    SortDialog.this.listener.sortByNameDesc();
                    // 2 marks name Z-A, onCreate's second branch.
                    PageMultiDexApplication.getPreferences().setSortBy(2);
                }
                SortDialog.this.dismiss();
            }
        });
    }

    @OnClick
    public void btnOrderBySizeClicked() {
        binding.btnOrderBySize.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            public void onComplete(RippleView rippleView) {
                if (SortDialog.this.listener != null) {
                    SortDialog.this.listener.sortBySize();
                    // 3 marks size, onCreate's third branch.
                    PageMultiDexApplication.getPreferences().setSortBy(3);
                }
                SortDialog.this.dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = SortDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Back presses and outside touches close it without any sort call.
        setCancelable(true);

        ButterKnife.bind(this, binding.getRoot());

        // highlight the currently selected sort order
        if (PageMultiDexApplication.getPreferences().getSortBy() == 1) {
            // Value 1, name A-Z: only that label gets colorPrimary, and every other label is set
            // black.
            binding.tvOrderByNameAZ.setTextColor(this.activity.getResources().getColor(R.color.colorPrimary));
            binding.tvOrderByNameZA.setTextColor(this.activity.getResources().getColor(R.color.black));
            binding.tvOrderBySize.setTextColor(this.activity.getResources().getColor(R.color.black));
            binding.tvOrderByDate.setTextColor(this.activity.getResources().getColor(R.color.black));
        } else if (PageMultiDexApplication.getPreferences().getSortBy() == 2) {
            // Value 2 highlights name Z-A.
            binding.tvOrderByNameAZ.setTextColor(this.activity.getResources().getColor(R.color.black));
            binding.tvOrderByNameZA.setTextColor(this.activity.getResources().getColor(R.color.colorPrimary));
            binding.tvOrderBySize.setTextColor(this.activity.getResources().getColor(R.color.black));
            binding.tvOrderByDate.setTextColor(this.activity.getResources().getColor(R.color.black));
        } else if (PageMultiDexApplication.getPreferences().getSortBy() == 3) {
            // Value 3 highlights size.
            binding.tvOrderByNameAZ.setTextColor(this.activity.getResources().getColor(R.color.black));
            binding.tvOrderByNameZA.setTextColor(this.activity.getResources().getColor(R.color.black));
            binding.tvOrderBySize.setTextColor(this.activity.getResources().getColor(R.color.colorPrimary));
            binding.tvOrderByDate.setTextColor(this.activity.getResources().getColor(R.color.black));
        } else {
            // Any value other than 1, 2 or 3 highlights date, including 4 and a value that was
            // never saved.
            binding.tvOrderByNameAZ.setTextColor(this.activity.getResources().getColor(R.color.black));
            binding.tvOrderByNameZA.setTextColor(this.activity.getResources().getColor(R.color.black));
            binding.tvOrderBySize.setTextColor(this.activity.getResources().getColor(R.color.black));
            binding.tvOrderByDate.setTextColor(this.activity.getResources().getColor(R.color.colorPrimary));
        }
    }
}
