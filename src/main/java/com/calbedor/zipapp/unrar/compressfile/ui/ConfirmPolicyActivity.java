/*
 * Shows the policy consent screen: tapping the check mark turns consent on or off and enables or
 * disables the start button, and start moves on only while consent is on. On Android 11 and later,
 * moving on first needs all-files access. requestAllFilesAccess opens the system settings page and
 * starts permissionChecker polling on the main-thread handler. Once access is seen, the screen
 * records that the policy was agreed and opens the main or guideline screen. policyChecked is
 * shared by the toggle and start listeners, and waitingForPermission links a pending request to
 * onResume, which asks again when the user returns without granting.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;

import app.ads.Analytics;
import app.ads.StorageUtils;
import app.ui.binding.ConfirmPolicyBinding;

public class ConfirmPolicyActivity extends AppCompatActivity {

    /**
     * Starts true to match the checked image set in onCreate. Each toggle swaps the image and the
     * start button's enabled state, then flips this flag.
     */
    public boolean policyChecked = true;
    /**
     * Set only by requestAllFilesAccess and cleared by onResume, so the explanation dialog appears
     * at most once per return from settings.
     */
    public boolean waitingForPermission = false;
    /**
     * Bound to the main looper so the permission poll runs on the UI thread and can start
     * activities directly.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ConfirmPolicyBinding binding;

    @OnClick(R.id.tvConfirmPolicy)
    public void tvConfirmPolicyClicked() {
        StorageUtils.openUrl(this, getResources().getString(R.string.link_policy));
    }

    @OnClick(R.id.btnConfirmPolicy)
    public void btnConfirmPolicyClicked () {
        // The toggle runs from the ripple-complete callback rather than from the click itself, and
        // each click registers the listener on the ripple view again.
        binding.confirmPolicyButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // When consent is on, this branch disables start and shows the unchecked image,
                // and the home-layout flag picks which image set is used. For example, from the
                // initial true state, one completed ripple leaves start disabled and policyChecked
                // false.
                if (policyChecked) {
                    binding.startButton.setEnabled(false);
                    binding.confirmPolicyImage.setImageResource(PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.ic_unchecked_old : R.drawable.ic_unchecked);
                } else {
                    binding.startButton.setEnabled(true);
                    binding.confirmPolicyImage.setImageResource(PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.ic_checked_old : R.drawable.ic_checked);
                }
                policyChecked = !policyChecked;
            }
        });
    }

    @OnClick(R.id.btnStart)
    public void btnStartClicked () {
        // Start also acts from the ripple callback, and it does nothing while consent is off.
        binding.startButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (policyChecked) {
                    continueToMain();
                }
            }
        });
    }

    // Polls every 500 ms until all-files access is granted, then moves on.
    public final Runnable permissionChecker = new Runnable() {
        @Override
        public void run() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                // Splash case values 1, 4, 10 and 11 go straight to the main screen, and any other
                // value goes to the guideline screen. Either call checks access again and records
                // the agreement.
                if (PageMultiDexApplication.getSplashCase() == 1 || PageMultiDexApplication.getSplashCase() == 4 || PageMultiDexApplication.getSplashCase() == 10 || PageMultiDexApplication.getSplashCase() == 11) {
                    continueToMain();
                } else {
                    continueToGuideline();
                }
                // Returning without posting again ends the poll after the first check that sees
                // access.
                return;
            }
            handler.postDelayed(this, 500);
        }
    };

    /**
     * Shown from onResume when the user came back from settings without granting. Grant starts a
     * new request and poll, while Cancel only closes the dialog and leaves the user on this
     * screen.
     */
    public final void showPermissionDialog() {
        new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogTheme))
                .setTitle("Necessary")
                .setMessage("File Recovery need All files access permission to scan partitions on user's device for blocks of data that can be mapped to a deleted file and restore it. Without permission to access photos, media content, and archives, the app will not work properly.")
                .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestAllFilesAccess();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    public final void requestAllFilesAccess() {
        // Marks the request so that onResume can tell a return from settings apart from an
        // ordinary resume.
        waitingForPermission = true;
        // Polling starts before leaving, so a grant is noticed as soon as this activity's main
        // thread runs again; a repeated request keeps one poller, so the next screen opens once.
        handler.removeCallbacks(permissionChecker);
        handler.postDelayed(permissionChecker, 500);

        // First tries the per-app settings page addressed by a package URI. If starting it throws,
        // it falls back to the general all-files access list, where the user must find the app.
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
        }
    }

    /**
     * Asks for access only when it is missing on Android 11 or later. Otherwise, including on
     * older versions, it saves the policy flag and opens the guideline screen without finishing
     * this activity.
     */
    public final void continueToGuideline() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            requestAllFilesAccess();
        } else {
            PageMultiDexApplication.getPreferences().setPolicyAgreed(true);
            startActivity(new Intent(this, GuidelineActivity.class));
        }
    }

    public final void continueToMain() {
        // Same gate as continueToGuideline, but it opens MainActivity. It is reached both from the
        // start button and from the poll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            requestAllFilesAccess();
        } else {
            // The policy is recorded as accepted once access is granted and the next screen is
            // launched.
            PageMultiDexApplication.getPreferences().setPolicyAgreed(true);
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the whole task to the background instead of finishing, so back hides the app and
        // leaves this screen in place.
        moveTaskToBack(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view-binding layout is set first, and ButterKnife then binds the click handlers onto
        // views in that same tree.
        binding = ConfirmPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ButterKnife.bind(this);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(PageMultiDexApplication.isHomeLayoutEnabled() ? R.color.colorPrimary : R.color.colorMain));

        Analytics.logScreenView("permission_page", "screen");

        binding.confirmPolicyImage.setImageResource(PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.ic_checked_old : R.drawable.ic_checked);
        // FROM_HTML_MODE_COMPACT needs API 24, so older versions use the single-argument fromHtml.
        // The SPANNABLE buffer type keeps the link spans in the text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.confirmPolicyText.setText(Html.fromHtml("I have read and understood the " +
                    "<font color='#318E87'><a href='https://policy-site.example/privacypolicy.html'>Privacy Policy</a></font>" +
                    " and " + "<font color='#318E87'><a href='https://policy-site.example/termofservices.html'>Terms of Service</a></font>.",
                    Html.FROM_HTML_MODE_COMPACT), TextView.BufferType.SPANNABLE);
        } else {
            binding.confirmPolicyText.setText(Html.fromHtml("I have read and understood the " +
                    "<font color='#318E87'><a href='https://policy-site.example/privacypolicy.html'>Privacy Policy</a></font>" +
                    " and " + "<font color='#318E87'><a href='https://policy-site.example/termofservices.html'>Terms of Service</a></font>."), TextView.BufferType.SPANNABLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks again only when a request is pending, access is still missing and the device runs
        // Android 11 or later. The flag is cleared first so the dialog shows once.
        if (waitingForPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            waitingForPermission = false;
            showPermissionDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A poller still waiting for access stops with this screen.
        handler.removeCallbacks(permissionChecker);
    }
}
