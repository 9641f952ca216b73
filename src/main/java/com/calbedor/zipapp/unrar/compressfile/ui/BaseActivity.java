/*
 * Base screen for browsing files: it binds the shared header, search bar and selection footer, and
 * turns footer taps into compress, extract, delete, move, rename and share on the selection kept
 * by PageMultiDexApplication. Compress and extract are gated: subscribers go straight through, and
 * others pass a free-use counter, a rewarded ad or a billing screen picked from
 * PageMultiDexApplication settings. Extraction starts one 7-Zip command per archive through
 * runCommand. ExtractResultHandler and the password callbacks report into mHandler, which counts
 * results against the selection size to close the batch. Subclasses supply listing, search and
 * sorting through the abstract methods.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.andexert.library.RippleView;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.calbedor.zipapp.unrar.compressfile.data.entity.History;
import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;
import com.calbedor.zipapp.unrar.compressfile.inapp.billing.BillingClientLifecycle;
import com.calbedor.zipapp.unrar.compressfile.inapp.billing.BillingInAppClientLifecycle;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.CompressDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.DeleteDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.ExtractDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.MoveDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.RenameDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.RewardCompressDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.RewardExtractDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.SortDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.SubOffer1Dialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.SubOffer2Dialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.SubOfferSaleOffDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.fragment.SelectedFragment;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.hzy.libp7zip.P7ZipApi;

import app.command.CommandBuilder;
import app.fileutil.FileUtils;
import app.task.CompressTask;
import app.task.CopyTask;
import app.task.DeleteTask;
import app.ads.AdManager;
import app.ads.Analytics;
import app.ads.FilePaths;
import app.ads.DeleteFileEvent;
import app.ads.HistoryProvider;
import app.ads.RemoveSelectedAllEvent;
import app.ads.RemoveSelectedItemEvent;
import app.ads.StorageUtils;
import app.ads.BuySuccessEvent;
import app.archive.tools.core.common.viewmodel.HistoryViewModel;
import app.billing.OneTimePurchaseViewModel;
import app.billing.PurchaseRepository;
import app.billing.SubscriptionViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Permission results reach the EasyPermissions callbacks because onRequestPermissionsResult
 * forwards them; a denial shows a toast and then goes back.
 */
public abstract class BaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Billing objects wired in initBilling during onCreate: the two client lifecycles come from
     * the application object and are added as lifecycle observers, and the view models' buyEvent
     * streams launch their purchase flows.
     */
    private BillingClientLifecycle billingClientLifecycle;
    private BillingInAppClientLifecycle billingInAppClientLifecycle;
    private OneTimePurchaseViewModel billingInAppViewModel;
    private SubscriptionViewModel billingViewModel;
    /**
     * The bound views are used without null checks, by setFeatureFooter from onResume and by the
     * click handlers, so binding has to be done before onResume.
     */
    @BindView(R.id.btnClearSearch)
    public RippleView btnClearSearch;
    @BindView(R.id.btnCloseSearch)
    public RippleView btnCloseSearch;
    @BindView(R.id.btnDeselectAll)
    public RippleView btnDeselectAll;
    @BindView(R.id.btnFeatureCompress)
    public RippleView btnFeatureCompress;
    @BindView(R.id.btnFeatureDelete)
    public RippleView btnFeatureDelete;
    @BindView(R.id.btnFeatureExtract)
    public RippleView btnFeatureExtract;
    @BindView(R.id.btnFeatureMove)
    public RippleView btnFeatureMove;
    @BindView(R.id.btnFeatureRename)
    public RippleView btnFeatureRename;
    @BindView(R.id.btnFeatureShare)
    public RippleView btnFeatureShare;
    @BindView(R.id.btnSearch)
    public RippleView btnSearch;
    @BindView(R.id.btnSort)
    public RippleView btnSort;
    @BindView(R.id.btnViewFileSelected)
    public RippleView btnViewFileSelected;
    /**
     * Pending rewarded-ad poll started by setCountDownLoadAds, kept so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimerLoadAds;
    /**
     * Created on the first showProgressDialog and then reused. The user cannot cancel it, so ad
     * loading and extraction dismiss it themselves, and onBackPressed refuses back while it shows.
     */
    private ProgressDialog mProgressDialog;
    @BindView(R.id.edSearch)
    public AppCompatEditText edSearch;
    @BindView(R.id.featureBottomLayout)
    public LinearLayout featureBottomLayout;
    @BindView(R.id.featureFooter)
    public View featureFooter;
    @BindView(R.id.featureTopLayout)
    public RelativeLayout featureTopLayout;
    @BindView(R.id.headerNormalLayout)
    public RelativeLayout headerNormalLayout;
    @BindView(R.id.headerTitle)
    public TextView headerTitle;
    /**
     * Created in onCreate; compress and extract completion upsert a History row for the output
     * path through it.
     */
    private HistoryViewModel historyViewModel;
    @BindView(R.id.searchLayout)
    public RelativeLayout searchLayout;
    @BindView(R.id.tvCountFileSelected)
    public TextView tvCountFileSelected;
    /**
     * Used only by registerPurchases, to record each purchase's SKU and token.
     */
    private PurchaseRepository subscriptionViewModel;
    /**
     * Screen name sent with every analytics event here and by AdLoadCountDownTimer and
     * AdRewardCallback, and passed as the source when compress or extract opens billing.
     */
    public String screenTitle = "home_page";
    /**
     * Package-visible because ExtractResultHandler posts extraction results to it; created in
     * messageHandle during onCreate.
     */
    Handler mHandler;
    /**
     * Per-batch result counts, zeroed when mHandler closes a batch or when WrongPasswordCallback
     * cancels one; their sum is compared with the selection size.
     */
    int mCountFileExtract = 0;
    int mCountFileFailed = 0;

    /**
     * List behaviour each subclass supplies. The base class calls deselectAllFile when clearing
     * the selection, the reload methods after file operations and selection changes, onTextSearch
     * from the search bar, and the sort methods from SortDialog.
     */
    public abstract void deselectAllFile();

    public abstract void onActionReloadData();

    public abstract void onActionReloadDataSelected();

    public abstract void onTextSearch(String query);

    public abstract void sortByDate();

    public abstract void sortByNameAZ();

    public abstract void sortByNameZA();

    public abstract void sortBySize();

    /**
     * Turns the app's ACTION_SUCCESSFUL_PURCHASE broadcast into buySuccess. onStop unregisters and
     * nulls it, and onResume rebuilds and registers it.
     */
    public BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                BaseActivity.this.buySuccess();
            }
        }
    };

    /**
     * Like every button handler here, the click only installs a listener; the work runs when
     * RippleView calls onComplete. Clearing empties the field and re-runs the search with an empty
     * query.
     */
    @OnClick
    public void btnClearSearchClicked() {
        this.btnClearSearch.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                BaseActivity.this.edSearch.setText("");
                BaseActivity.this.onTextSearch("");
            }
        });
    }

    /**
     * Closing goes through closeSearch, which also clears the query and hides the keyboard.
     */
    @OnClick
    public void btnCloseSearchClicked() {
        this.btnCloseSearch.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                BaseActivity.this.closeSearch();
            }
        });
    }

    /**
     * Deselect all goes through resetFileSelected, which also empties the stored paths and hides
     * the footer.
     */
    @OnClick
    public void btnDeselectAllClicked() {
        this.btnDeselectAll.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                BaseActivity.this.resetFileSelected();
            }
        });
    }

    /**
     * Compress gate, checked in order. An empty selection shows a toast, subscribers compress at
     * once, and "only_reward" shows the reward prompt. "use_function" spends free uses, and any
     * other function case runs the hybrid reward counter.
     */
    @OnClick
    public void btnFeatureCompressClicked() {
        this.btnFeatureCompress.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton(BaseActivity.this.screenTitle, "screen", "btn_compress");
                if (PageMultiDexApplication.getSelectedPaths().isEmpty()) {
                    Toast.makeText(BaseActivity.this, getString(R.string.please_select_file_to_compress), Toast.LENGTH_LONG).show();
                } else if (PageMultiDexApplication.isSubscribed()) {
                    BaseActivity.this.actionCompress();
                } else if (PageMultiDexApplication.getFunctionCase("btn_compress").equals("only_reward")) {
                    BaseActivity.this.showRewardCompressFunctionDialog();
                } else if (PageMultiDexApplication.getFunctionCase("btn_compress").equals("use_function")) {
                    // Free uses are counted in preferences. With a trial count of 3, the first
                    // three taps raise the count from 0 to 3 and compress, and every later tap
                    // opens billing, since nothing here lowers the count.
                    if (PageMultiDexApplication.getPreferences().getCountFreeCompress() < PageMultiDexApplication.getTrialFunctionCount("btn_compress")) {
                        PageMultiDexApplication.getPreferences().setCountFreeCompress(PageMultiDexApplication.getPreferences().getCountFreeCompress() + 1);
                        BaseActivity.this.actionCompress();
                    } else {
                        BaseActivity activity = BaseActivity.this;
                        activity.startBillingFunctionActivity(activity.screenTitle, "btn_compress");
                    }
                } else if (PageMultiDexApplication.getPreferences().getCountRewardCompress() < PageMultiDexApplication.getHybridRewardCount("btn_compress")) {
                    // Hybrid mode: with a reward count of 2, taps one and two raise the counter to
                    // 1 and 2 and show the ad prompt. Tap three finds 2 < 2 false, resets the
                    // counter and opens billing, so the cycle repeats. The counter goes up when
                    // the prompt opens, not when a reward is earned.
                    PageMultiDexApplication.getPreferences().setCountRewardCompress(PageMultiDexApplication.getPreferences().getCountRewardCompress() + 1);
                    BaseActivity.this.showRewardCompressFunctionDialog();
                } else {
                    PageMultiDexApplication.getPreferences().setCountRewardCompress(0);
                    BaseActivity activity = BaseActivity.this;
                    activity.startBillingFunctionActivity(activity.screenTitle, "btn_compress");
                }
            }
        });
    }

    /**
     * Asks for output settings, then compresses the whole current selection; the selection must be
     * non-empty because the default name reads its first path.
     */
    final void actionCompress() {
        String name = FileUtils.getBaseName(PageMultiDexApplication.getSelectedPaths().get(0)) + "_" + FileUtils.getExtension(PageMultiDexApplication.getSelectedPaths().get(0));
        File file = new File(PageMultiDexApplication.getSelectedPaths().get(0));
        // A folder uses its own name in place of the base-name-and-extension form.
        if (file.isDirectory()) {
            name = file.getName();
        }
        // The formatted current time is appended, so the proposed name changes with the time.
        final String defaultName = name + "_" + StorageUtils.formatDate(new Date(), "yyyyMMdd_hhmms");
        new CompressDialog(this, defaultName, new CompressDialog.CompressCallback() {
            @Override
            public void onCompress(String outputPath, String password, boolean deleteOrigin) {
                try {
                    // The selection is read again here, when the dialog is confirmed, and not when
                    // it opened.
                    new CompressTask(BaseActivity.this, PageMultiDexApplication.getSelectedPaths(), outputPath, password, deleteOrigin, new CompressTask.CompressListener() {
                        @Override
                        public void onComplete() {
                            Toast.makeText(BaseActivity.this, getString(R.string.compress_successfully), Toast.LENGTH_SHORT).show();
                            // Upsert by output path: a new path adds a History row flagged true,
                            // and an existing one only gets its date refreshed, so compressing to
                            // the same path again keeps one entry.
                            History history = BaseActivity.this.historyViewModel.getHistoryByPath(outputPath);
                            if (history == null) {
                                BaseActivity.this.historyViewModel.insert(new History(outputPath, new Date().getTime(), true));
                            } else {
                                history.setDate(new Date().getTime());
                                BaseActivity.this.historyViewModel.update(history);
                            }
                            // The selection is cleared before the reload so the reloaded list
                            // shows nothing selected, then history opens on tab 0.
                            BaseActivity.this.resetFileSelected();
                            BaseActivity.this.onActionReloadData();
                            BaseActivity.this.startHistoryActivity(0);
                        }
                    }).execute(new String[0]);
                } catch (Exception e) {
                    // A failure constructing or starting the task is only logged, and the
                    // selection stays as it was.
                    e.printStackTrace();
                }
            }
        }).show();
    }

    /**
     * Delete: an empty selection returns silently. Otherwise DeleteDialog asks first, and both a
     * completed delete and a cancel clear the selection.
     */
    @OnClick
    public void btnFeatureDeleteClicked() {
        this.btnFeatureDelete.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton(BaseActivity.this.screenTitle, "screen", "btn_delete");
                if (PageMultiDexApplication.getSelectedPaths().isEmpty()) {
                    return;
                }
                new DeleteDialog(BaseActivity.this, new DeleteDialog.DeleteCallback() {
                    @Override
                    public void onConfirm() {
                        try {
                            new DeleteTask(BaseActivity.this, PageMultiDexApplication.getSelectedPaths(), new DeleteTask.DeleteListener() {
                                @Override
                                public void onComplete() {
                                    Toast.makeText(BaseActivity.this, getString(R.string.deleted_successfully), Toast.LENGTH_SHORT).show();
                                    BaseActivity.this.resetFileSelected();
                                    BaseActivity.this.onActionReloadData();
                                    // Other EventBus subscribers learn of the deletion; this
                                    // activity's own list is already reloaded above.
                                    EventBus.getDefault().post(new DeleteFileEvent());
                                }
                            }).execute(new String[0]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void actionCancel() {
                        BaseActivity.this.resetFileSelected();
                    }
                }).show();
            }
        });
    }

    /**
     * Same gate as compress, keyed "btn_extract", with separate free-use and reward counters in
     * preferences, so using one feature does not spend the other's allowance.
     */
    @OnClick
    public void btnFeatureExtractClicked() {
        this.btnFeatureExtract.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton(BaseActivity.this.screenTitle, "screen", "btn_extract");
                if (PageMultiDexApplication.getSelectedPaths().isEmpty()) {
                    Toast.makeText(BaseActivity.this, getString(R.string.please_select_file_to_extract), Toast.LENGTH_LONG).show();
                } else if (PageMultiDexApplication.isSubscribed()) {
                    BaseActivity.this.actionExtract();
                } else if (PageMultiDexApplication.getFunctionCase("btn_extract").equals("only_reward")) {
                    BaseActivity.this.showRewardExtractFunctionDialog();
                } else if (PageMultiDexApplication.getFunctionCase("btn_extract").equals("use_function")) {
                    if (PageMultiDexApplication.getPreferences().getCountFreeExtract() < PageMultiDexApplication.getTrialFunctionCount("btn_extract")) {
                        PageMultiDexApplication.getPreferences().setCountFreeExtract(PageMultiDexApplication.getPreferences().getCountFreeExtract() + 1);
                        BaseActivity.this.actionExtract();
                    } else {
                        BaseActivity activity = BaseActivity.this;
                        activity.startBillingFunctionActivity(activity.screenTitle, "btn_extract");
                    }
                } else if (PageMultiDexApplication.getPreferences().getCountRewardExtract() < PageMultiDexApplication.getHybridRewardCount("btn_extract")) {
                    PageMultiDexApplication.getPreferences().setCountRewardExtract(PageMultiDexApplication.getPreferences().getCountRewardExtract() + 1);
                    BaseActivity.this.showRewardExtractFunctionDialog();
                } else {
                    // The counter goes back to 0 before billing, so the next tap starts a new run
                    // of reward prompts.
                    PageMultiDexApplication.getPreferences().setCountRewardExtract(0);
                    BaseActivity activity = BaseActivity.this;
                    activity.startBillingFunctionActivity(activity.screenTitle, "btn_extract");
                }
            }
        });
    }

    /**
     * Suggests a destination name from the first selected archive plus the current time, even when
     * several archives are selected; all of them extract into the one destination chosen in the
     * dialog.
     */
    final void actionExtract() {
        String defaultName = FileUtils.getBaseName(PageMultiDexApplication.getSelectedPaths().get(0)) + "_" + FileUtils.getExtension(PageMultiDexApplication.getSelectedPaths().get(0)) + "_" + StorageUtils.formatDate(new Date(), "yyyyMMdd_hhmms");
        new ExtractDialog(this, defaultName, new ExtractDialog.ExtractCallback() {
            @Override
            public void onExtract(String destination, int conflictMode) {
                // Shown before any command starts; mHandler hides it once every archive has
                // reported, and it blocks back meanwhile.
                BaseActivity.this.showProgressDialog(getString(R.string.extracting));
                // Each archive is extracted by its own asynchronous command, into its own folder
                // under the temp dir (the commands run at the same time). Completion is counted
                // in mHandler, and the progress dialog stays up until every archive has reported
                // back.
                for (String archivePath : PageMultiDexApplication.getSelectedPaths()) {
                    // The temp folder is named by the path's hashCode, the same name runCommand
                    // recomputes to clear it before 7-Zip writes there.
                    BaseActivity.this.runCommand(CommandBuilder.buildExtractCommand(archivePath, new File(FilePaths.TEMP_DIR, String.valueOf(archivePath.hashCode())).getPath()), archivePath, destination, conflictMode, true);
                }
            }
        }).show();
    }

    /**
     * Move: an empty selection returns silently. Confirming runs CopyTask on the selection with
     * the folder saved in preferences as the target.
     */
    @OnClick
    public void btnFeatureMoveClicked() {
        this.btnFeatureMove.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton(BaseActivity.this.screenTitle, "screen", "btn_move");
                if (PageMultiDexApplication.getSelectedPaths().isEmpty()) {
                    return;
                }
                new MoveDialog(BaseActivity.this, new MoveDialog.MoveCallback() {
                    @Override
                    public void onConfirm() {
                        try {
                            new CopyTask(BaseActivity.this, PageMultiDexApplication.getSelectedPaths(), PageMultiDexApplication.getPreferences().getFolderSelected(), new CopyTask.CopyListener() {
                                @Override
                                public void onComplete() {
                                    Toast.makeText(BaseActivity.this, getString(R.string.move_successfully), Toast.LENGTH_SHORT).show();
                                    BaseActivity.this.resetFileSelected();
                                    BaseActivity.this.onActionReloadData();
                                }
                            }).execute(new String[0]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).show();
            }
        });
    }

    /**
     * Rename works on the first selected path only; setFeatureFooter disables this button when
     * more than one item is selected.
     */
    @OnClick
    public void btnFeatureRenameClicked() {
        this.btnFeatureRename.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton(BaseActivity.this.screenTitle, "screen", "btn_rename");
                if (PageMultiDexApplication.getSelectedPaths().isEmpty()) {
                    return;
                }
                new RenameDialog(BaseActivity.this, PageMultiDexApplication.getSelectedPaths().get(0), new RenameDialog.RenameListener() {
                    @Override
                    public void onRenameConfirmed(String parentPath, String oldName, String newName) {
                        File parent = new File(parentPath);
                        // Renames only when both the parent folder and the old file exist; the
                        // selection is cleared and the list reloaded in every case.
                        if (parent.exists()) {
                            File oldFile = new File(parent, oldName);
                            File newFile = new File(parent, newName);
                            if (oldFile.exists()) {
                                oldFile.renameTo(newFile);
                            }
                        }
                        BaseActivity.this.resetFileSelected();
                        BaseActivity.this.onActionReloadData();
                    }
                }).show();
            }
        });
    }

    /**
     * Hands the whole selection to FileUtils.shareFiles; the selection is kept afterwards.
     */
    @OnClick
    public void btnFeatureShareClicked() {
        this.btnFeatureShare.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton(BaseActivity.this.screenTitle, "screen", "btn_share");
                if (PageMultiDexApplication.getSelectedPaths().isEmpty()) {
                    return;
                }
                FileUtils.shareFiles(BaseActivity.this, PageMultiDexApplication.getSelectedPaths());
            }
        });
    }

    /**
     * Swaps the normal header for the search bar, focuses the field and forces the soft keyboard
     * open; closeSearch undoes each step.
     */
    @OnClick
    public void btnSearchClicked() {
        this.btnSearch.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                BaseActivity.this.headerNormalLayout.setVisibility(View.GONE);
                BaseActivity.this.searchLayout.setVisibility(View.VISIBLE);
                BaseActivity.this.edSearch.requestFocus();
                ((InputMethodManager) BaseActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        });
    }

    /**
     * SortDialog choices map straight onto the subclass sorts: ascending name goes to sortByNameAZ
     * and descending to sortByNameZA.
     */
    @OnClick
    public void btnSortClicked() {
        this.btnSort.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                new SortDialog(BaseActivity.this, new SortDialog.SortListener() {
                    @Override
                    public void sortBySize() {
                        BaseActivity.this.sortBySize();
                    }

                    @Override
                    public void sortByDate() {
                        BaseActivity.this.sortByDate();
                    }

                    @Override
                    public void sortByNameAsc() {
                        BaseActivity.this.sortByNameAZ();
                    }

                    @Override
                    public void sortByNameDesc() {
                        BaseActivity.this.sortByNameZA();
                    }
                }).show();
            }
        });
    }

    /**
     * SelectedFragment shows the current selection. Removals made there come back as
     * RemoveSelectedItemEvent and RemoveSelectedAllEvent, which are handled below while the
     * activity is started.
     */
    @OnClick
    public void btnViewFileSelectedClicked() {
        this.btnViewFileSelected.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton(BaseActivity.this.screenTitle, "screen", "btn_selection_bar");
                SelectedFragment fragment = SelectedFragment.newInstance();
                fragment.show(BaseActivity.this.getSupportFragmentManager(), fragment.getTag());
            }
        });
    }

    /**
     * Queries are trimmed, so whitespace alone counts as empty: the clear button hides and an
     * empty query is sent.
     */
    @OnTextChanged
    public void edSearchChanged() {
        // Throws NullPointerException if the field has no Editable, before the text is read below.
        Objects.requireNonNull(this.edSearch.getText());
        if (!TextUtils.isEmpty(this.edSearch.getText().toString().trim())) {
            this.btnClearSearch.setVisibility(View.VISIBLE);
            onTextSearch(this.edSearch.getText().toString().trim());
            return;
        }
        this.btnClearSearch.setVisibility(View.GONE);
        onTextSearch("");
    }

    /**
     * Granting needs no action here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 101 with RESULT_OK is treated as an extraction finished by another activity.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            Toast.makeText(this, getString(R.string.extract_successfully), Toast.LENGTH_SHORT).show();
            // Same wrap-up as an extraction run on this screen: clear the selection, then reload.
            resetFileSelected();
            onActionReloadData();
        }
    }

    /**
     * Back first closes an open search. While the progress dialog shows, back is refused with a
     * toast, and only otherwise does the activity go back.
     */
    @Override
    public void onBackPressed() {
        if (this.searchLayout.getVisibility() == View.VISIBLE) {
            closeSearch();
            return;
        }
        if (this.mProgressDialog != null && this.mProgressDialog.isShowing()) {
            Toast.makeText(this, getString(R.string.executing_function_please_wait), Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Order matters: historyViewModel and mHandler have to exist before any compress or extract
     * result arrives, and initBilling attaches the billing lifecycles to this activity.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The status bar colour follows the same home-layout switch that setFeatureFooter uses for
        // its colours.
        getWindow().setStatusBarColor(getResources().getColor(PageMultiDexApplication.isHomeLayoutEnabled() ? R.color.colorPrimary : R.color.colorMain));
        this.historyViewModel = ViewModelProviders.of(this, HistoryProvider.createViewModelFactory(this)).get(HistoryViewModel.class);
        initBilling();
        // mHandler is built here on the main thread, so its Handler binds to the main looper and
        // handleMessage runs there.
        messageHandle();
    }

    /**
     * Cancels a pending ad poll so its onTick and onFinish cannot show an ad or touch the dialog
     * after the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.countDownTimerLoadAds != null) {
            this.countDownTimerLoadAds.cancel();
        }
    }

    /**
     * A denied permission shows a toast, then runs onBackPressed, which closes search or refuses
     * back while busy before leaving the screen.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(this, getResources().getString(R.string.permission_require), Toast.LENGTH_LONG).show();
        onBackPressed();
    }

    /**
     * EventBus subscribers, active between onStart and onStop. Removing everything clears the
     * selection, and removing one item refreshes the footer count and the selected-item view.
     */
    @Subscribe
    public void onRemoveRemoveSelectedAllEvent(RemoveSelectedAllEvent event) {
        resetFileSelected();
    }

    @Subscribe
    public void onRemoveSelectedItemEvent(RemoveSelectedItemEvent event) {
        setFeatureFooter();
        onActionReloadDataSelected();
    }

    /**
     * Forwarding to EasyPermissions is what makes onPermissionsGranted and onPermissionsDenied
     * fire.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Each resume reloads the list and refreshes the footer, so changes made on other screens show
     * up. It then registers the purchase receiver for this foreground period.
     */
    @Override
    public void onResume() {
        super.onResume();
        onActionReloadData();
        setFeatureFooter();
        // onStop nulls the receiver after unregistering it, so a fresh one is built here before
        // registering again.
        if (this.mBroadcastReceiver == null) {
            this.mBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                        BaseActivity.this.buySuccess();
                    }
                }
            };
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_SUCCESSFUL_PURCHASE");
        // RECEIVER_NOT_EXPORTED means other apps cannot deliver ACTION_SUCCESSFUL_PURCHASE to this
        // receiver.
        ContextCompat.registerReceiver(this, this.mBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * EventBus registration is paired with onStop, so events are handled only while the activity
     * is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Unregistering throws if the receiver is not registered; the error is logged and the
        // field is nulled regardless.
        if (this.mBroadcastReceiver != null) {
            try {
                unregisterReceiver(this.mBroadcastReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.mBroadcastReceiver = null;
        }
    }

    /**
     * Refreshes the footer from the stored selection: it is shown only when something is selected,
     * with the count in the label.
     */
    public void setFeatureFooter() {
        if (PageMultiDexApplication.hasSelectedPaths()) {
            this.featureFooter.setVisibility(View.VISIBLE);
        } else {
            this.featureFooter.setVisibility(View.GONE);
        }
        this.tvCountFileSelected.setText(String.format(getString(R.string.selected_d_item), PageMultiDexApplication.getSelectedCount()));
        // Rename stays enabled for zero or one item (count <= 1), and extract only when every
        // selected item is an archive; disabled buttons are drawn at half opacity.
        this.btnFeatureRename.setEnabled(PageMultiDexApplication.getSelectedCount() <= 1);
        this.btnFeatureRename.setAlpha(PageMultiDexApplication.getSelectedCount() <= 1 ? 1.0f : 0.5f);
        this.btnFeatureExtract.setEnabled(PageMultiDexApplication.allSelectedAreArchives());
        this.btnFeatureExtract.setAlpha(PageMultiDexApplication.allSelectedAreArchives() ? 1.0f : 0.5f);
        // The home-layout flag picks between two colour schemes for the header title and both
        // feature bars.
        if (PageMultiDexApplication.isHomeLayoutEnabled()) {
            this.headerTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            this.featureTopLayout.setBackgroundColor(getResources().getColor(R.color.color318E87));
            this.featureBottomLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            return;
        }
        this.headerTitle.setTextColor(getResources().getColor(R.color.colorMain));
        this.featureTopLayout.setBackgroundColor(getResources().getColor(R.color.color7FB7FF));
        this.featureBottomLayout.setBackgroundColor(getResources().getColor(R.color.color2B84F6));
    }

    /**
     * ArchiveFileActivity gets the archive path in an extra keyed by its own canonical class name.
     * startHistoryActivity passes the tab index the same way, 0 after compress and 1 after
     * extract.
     */
    public void startArchiveFileActivity(NormalFile normalFile) {
        Intent intent = new Intent(this, ArchiveFileActivity.class);
        intent.putExtra(ArchiveFileActivity.class.getCanonicalName(), normalFile.getPath());
        startActivity(intent);
    }

    public void startHistoryActivity(int tab) {
        Intent intent = new Intent(this, HistoryActivity.class);
        intent.putExtra(HistoryActivity.class.getCanonicalName(), tab);
        startActivity(intent);
    }

    /**
     * Called from onCreate. The premium flag is set from the current subscription state or a
     * lifetime purchase saved in preferences, and each buy event is launched on the matching
     * client.
     */
    private void initBilling() {
        this.billingClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        getLifecycle().addObserver(this.billingClientLifecycle);
        this.billingInAppClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingInAppClientLifecycle();
        getLifecycle().addObserver(this.billingInAppClientLifecycle);
        this.billingViewModel = (SubscriptionViewModel) ViewModelProviders.of(this).get(SubscriptionViewModel.class);
        this.billingInAppViewModel = (OneTimePurchaseViewModel) ViewModelProviders.of(this).get(OneTimePurchaseViewModel.class);
        this.subscriptionViewModel = (PurchaseRepository) ViewModelProviders.of(this).get(PurchaseRepository.class);
        PageMultiDexApplication.setPremiumFlag(this.billingViewModel.isSubscribed() || PageMultiDexApplication.getPreferences().getBoughtLifetime());
        // Subscription purchase: records the SKU and analytics state in PageMultiDexApplication
        // with successState "subscription", counts the click and launches the flow on the
        // subscription client. A null event is ignored.
        this.billingViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams billingFlowParams) {
                if (billingFlowParams != null) {
                    PageMultiDexApplication.selectedSku = billingFlowParams.getSku();
                    PageMultiDexApplication.remoteConfigFetchedDefault = Boolean.TRUE;
                    PageMultiDexApplication.subSplashPage = "sub_splash_page";
                    PageMultiDexApplication.successState = "subscription";
                    Analytics.logSimpleEvent("za_click_" + PageMultiDexApplication.selectedSku);
                    PageMultiDexApplication.incrementSelectedSkuCounter();
                    BaseActivity.this.billingClientLifecycle.launchBillingFlow(BaseActivity.this, billingFlowParams);
                }
            }
        });
        // Each non-null purchase list from the subscription client is handed to registerPurchases.
        this.billingClientLifecycle.purchases.observe(this, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> list) {
                if (list != null) {
                    BaseActivity.this.registerPurchases(list);
                }
            }
        });
        // One-time purchase: the same bookkeeping as above, but with successState
        // "one_time_payment", and the in-app client launches the flow.
        this.billingInAppViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams billingFlowParams) {
                if (billingFlowParams != null) {
                    PageMultiDexApplication.selectedSku = billingFlowParams.getSku();
                    PageMultiDexApplication.remoteConfigFetchedDefault = Boolean.TRUE;
                    PageMultiDexApplication.subSplashPage = "sub_splash_page";
                    PageMultiDexApplication.successState = "one_time_payment";
                    Analytics.logSimpleEvent("za_click_" + PageMultiDexApplication.selectedSku);
                    PageMultiDexApplication.incrementSelectedSkuCounter();
                    BaseActivity.this.billingInAppClientLifecycle.launchBillingFlow(BaseActivity.this, billingFlowParams);
                }
            }
        });
    }

    /**
     * Registers every purchase in the list by SKU and token; an empty list registers nothing.
     */
    private void registerPurchases(List<Purchase> list) {
        for (Purchase purchase : list) {
            String sku = purchase.getSku();
            String purchaseToken = purchase.getPurchaseToken();
            this.subscriptionViewModel.registerPurchase(sku, purchaseToken);
        }
    }

    /**
     * Used when the reward ad is not ready. It shows the loading dialog, requests a rewarded ad
     * and polls every 1000 ms for up to 20000 ms, about 20 checks before the timer gives up and
     * hides the dialog.
     */
    private void setCountDownLoadAds(String featureKey) {
        showProgressDialog(getString(R.string.loading_ads_please_wait));
        AdManager.getInstance().loadRewarded(this);
        this.countDownTimerLoadAds = new AdLoadCountDownTimer(this, 20000L, 1000L, featureKey).start();
    }

    /**
     * Builds the handler that closes an extraction batch; each message's obj is the destination.
     * The running total is compared with getSelectedCount on every message, so the selection must
     * stay unchanged until the last archive reports. Example: for three archives with results 1,
     * 0, 1, the totals are 1, 2, then 3, which ends the batch with the failure toast and still
     * records history because two archives were extracted.
     */
    private void messageHandle() {
        this.mHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                // what == 1 is one archive extracted, any other what one that failed.
                if (message.what == 1) {
                    BaseActivity.this.mCountFileExtract++;
                } else {
                    BaseActivity.this.mCountFileFailed++;
                }
                // Finish only after every selected archive has reported back
                if (BaseActivity.this.mCountFileExtract + BaseActivity.this.mCountFileFailed == PageMultiDexApplication.getSelectedCount()) {
                    // The success toast needs zero failures; one failed archive out of five shows
                    // extract_failed.
                    Toast.makeText(BaseActivity.this, getString(BaseActivity.this.mCountFileFailed == 0 ? R.string.extract_successfully : R.string.extract_failed), Toast.LENGTH_SHORT).show();
                    BaseActivity.this.hideProgressDialog();
                    BaseActivity.this.resetFileSelected();
                    BaseActivity.this.onActionReloadData();
                    // Reset before the next batch; with no archive extracted there is no history.
                    int extracted = BaseActivity.this.mCountFileExtract;
                    BaseActivity.this.mCountFileExtract = 0;
                    BaseActivity.this.mCountFileFailed = 0;
                    if (extracted == 0) {
                        return;
                    }
                    // Every message in a batch carries the destination from the one ExtractDialog,
                    // so obj names the folder for history. The row is flagged false, unlike
                    // compress, and history opens on tab 1.
                    String destination = (String) message.obj;
                    History history = BaseActivity.this.historyViewModel.getHistoryByPath(destination);
                    if (history == null) {
                        BaseActivity.this.historyViewModel.insert(new History(destination, new Date().getTime(), false));
                    } else {
                        history.setDate(new Date().getTime());
                        BaseActivity.this.historyViewModel.update(history);
                    }
                    BaseActivity.this.startHistoryActivity(1);
                }
            }
        };
    }

    /**
     * Opens a subscription screen only when the splash case is 3, 4 or 5; other cases do nothing.
     * The page setting chooses between a notification screen and a splash screen, and the style
     * setting chooses which one.
     */
    public void startBillingSplashActivity() {
        PageMultiDexApplication.splashPage = "splash_page";
        if (PageMultiDexApplication.getSplashCase() == 3 || PageMultiDexApplication.getSplashCase() == 4 || PageMultiDexApplication.getSplashCase() == 5) {
            if (PageMultiDexApplication.getSplashSubscriptionPage().equals("subscription_notification")) {
                String screenName = PageMultiDexApplication.getSplashSubscriptionStyle();
                // Each hashCode test only narrows the candidates, and equals confirms the exact
                // name. 65535 is outside the branch values, so a style that matches no name picks
                // the third notification screen.
                char choice = 65535;
                int hashCode = screenName.hashCode();
                if (hashCode != -1277845053) {
                    if (hashCode != -1277845052) {
                        if (hashCode == -1277845051 && screenName.equals("sub_notification_3")) {
                            choice = 2;
                        }
                    } else if (screenName.equals("sub_notification_2")) {
                        choice = 1;
                    }
                } else if (screenName.equals("sub_notification_1")) {
                    choice = 0;
                }
                if (choice == 0) {
                    startActivity(new Intent(this, SubNotification1Activity.class));
                    return;
                } else if (choice != 1) {
                    startActivity(new Intent(this, SubNotification3Activity.class));
                    return;
                } else {
                    startActivity(new Intent(this, SubNotification2Activity.class));
                    return;
                }
            }
            // Splash styles: compared, halloween, xmas and newyear each have their own screen;
            // sub_splash_default and any unknown style open SubSplashDefaultActivity.
            String splashName = PageMultiDexApplication.getSplashSubscriptionStyle();
            char choice = 65535;
            switch (splashName.hashCode()) {
                case -709663924:
                    if (splashName.equals("sub_splash_default")) {
                        choice = 4;
                        break;
                    }
                    break;
                case -558470499:
                    if (splashName.equals("sub_splash_compared")) {
                        choice = 0;
                        break;
                    }
                    break;
                case -531549293:
                    if (splashName.equals("sub_splash_compared_xmas")) {
                        choice = 2;
                        break;
                    }
                    break;
                case -406124900:
                    if (splashName.equals("sub_splash_compared_newyear")) {
                        choice = 3;
                        break;
                    }
                    break;
                case 54640664:
                    if (splashName.equals("sub_splash_compared_halloween")) {
                        choice = 1;
                        break;
                    }
                    break;
            }
            if (choice == 0) {
                startActivity(new Intent(this, SubSplashComparedActivity.class));
                return;
            }
            if (choice == 1) {
                startActivity(new Intent(this, SubSplashComparedHalloweenActivity.class));
            } else if (choice == 2) {
                startActivity(new Intent(this, SubSplashComparedXmasActivity.class));
            } else if (choice != 3) {
                startActivity(new Intent(this, SubSplashDefaultActivity.class));
            } else {
                startActivity(new Intent(this, SubSplashComparedNewYearActivity.class));
            }
        }
    }

    private void buySuccess() {
        Toast.makeText(this, getResources().getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.setPremiumFlag(true);
        EventBus.getDefault().post(new BuySuccessEvent());
    }

    public void setHeaderTitle(String title) {
        this.headerTitle.setText(title);
    }

    /**
     * Same choice as startBillingSplashActivity but without the splash-case check, and with the
     * caller's source recorded as splashPage.
     */
    public void startBillingActivity(String source) {
        PageMultiDexApplication.splashPage = source;
        if (PageMultiDexApplication.getSplashSubscriptionPage().equals("subscription_notification")) {
            String screenName = PageMultiDexApplication.getSplashSubscriptionStyle();
            char choice = 65535;
            int hashCode = screenName.hashCode();
            if (hashCode != -1277845053) {
                if (hashCode != -1277845052) {
                    if (hashCode == -1277845051 && screenName.equals("sub_notification_3")) {
                        choice = 2;
                    }
                } else if (screenName.equals("sub_notification_2")) {
                    choice = 1;
                }
            } else if (screenName.equals("sub_notification_1")) {
                choice = 0;
            }
            if (choice == 0) {
                startActivity(new Intent(this, SubNotification1Activity.class));
                return;
            } else if (choice != 1) {
                startActivity(new Intent(this, SubNotification3Activity.class));
                return;
            } else {
                startActivity(new Intent(this, SubNotification2Activity.class));
                return;
            }
        }
        String splashName = PageMultiDexApplication.getSplashSubscriptionStyle();
        // A matching style starts its screen and returns. "sub_splash_default", a hash match that
        // fails equals, and any unknown style all fall through to the default screen below.
        switch (splashName.hashCode()) {
            case -709663924:
                if (splashName.equals("sub_splash_default")) {
                    break;
                }
                break;
            case -558470499:
                if (splashName.equals("sub_splash_compared")) {
                    startActivity(new Intent(this, SubSplashComparedActivity.class));
                    return;
                }
                break;
            case -531549293:
                if (splashName.equals("sub_splash_compared_xmas")) {
                    startActivity(new Intent(this, SubSplashComparedXmasActivity.class));
                    return;
                }
                break;
            case -406124900:
                if (splashName.equals("sub_splash_compared_newyear")) {
                    startActivity(new Intent(this, SubSplashComparedNewYearActivity.class));
                    return;
                }
                break;
            case 54640664:
                if (splashName.equals("sub_splash_compared_halloween")) {
                    startActivity(new Intent(this, SubSplashComparedHalloweenActivity.class));
                    return;
                }
                break;
        }
        startActivity(new Intent(this, SubSplashDefaultActivity.class));
    }

    /**
     * Billing entry for a gated feature, where the feature key selects the page type and style.
     * "subscription_splash" and "subscription_notification" open screens as above. Any other page
     * type shows an in-app offer dialog: sub_offer_1, sub_offer_2, or the sale-off dialog for
     * anything else.
     */
    public void startBillingFunctionActivity(String source, String featureKey) {
        PageMultiDexApplication.splashPage = source;
        String billingType = PageMultiDexApplication.getFunctionSubscriptionPage(featureKey);
        if (billingType.equals("subscription_splash")) {
            String splashName = PageMultiDexApplication.getFunctionSubscriptionStyle(featureKey);
            switch (splashName) {
                case "sub_splash_compared":
                    startActivity(new Intent(this, SubSplashComparedActivity.class));
                    break;
                case "sub_splash_compared_halloween":
                    startActivity(new Intent(this, SubSplashComparedHalloweenActivity.class));
                    break;
                case "sub_splash_compared_xmas":
                    startActivity(new Intent(this, SubSplashComparedXmasActivity.class));
                    break;
                case "sub_splash_compared_newyear":
                    startActivity(new Intent(this, SubSplashComparedNewYearActivity.class));
                    break;
                default:
                    startActivity(new Intent(this, SubSplashDefaultActivity.class));
                    break;
            }
        } else if (billingType.equals("subscription_notification")) {
            String screenName = PageMultiDexApplication.getFunctionSubscriptionStyle(featureKey);
            if (screenName.equals("sub_notification_1")) {
                startActivity(new Intent(this, SubNotification1Activity.class));
            } else if (screenName.equals("sub_notification_2")) {
                startActivity(new Intent(this, SubNotification2Activity.class));
            } else {
                startActivity(new Intent(this, SubNotification3Activity.class));
            }
        } else {
            String offerName = PageMultiDexApplication.getFunctionSubscriptionStyle(featureKey);
            if (offerName.equals("sub_offer_1")) {
                showSubOffer1Dialog();
            } else if (offerName.equals("sub_offer_2")) {
                showSubOffer2Dialog();
            } else {
                showSubOfferSaleOffDialog();
            }
        }
    }

    /**
     * Offer dialogs only start a purchase through a view model's buy; the buyEvent observers set
     * in initBilling launch the billing flow. The sale-off and offer 2 dialogs buy their trial
     * SKUs, and cancelling does nothing.
     */
    public void showSubOfferSaleOffDialog() {
        new SubOfferSaleOffDialog(this, new SubOfferSaleOffDialog.SubOfferSaleOffListener() {
            @Override
            public void actionActivateNow() {
                BaseActivity.this.billingViewModel.buy(PageMultiDexApplication.freeTrialSaleOffSku);
            }

            @Override
            public void actionCancel() {
            }
        }).show();
    }

    public void showSubOffer2Dialog() {
        new SubOffer2Dialog(this, new SubOffer2Dialog.SubOffer2Listener() {
            @Override
            public void actionFreeTrial() {
                BaseActivity.this.billingViewModel.buy(PageMultiDexApplication.freeTrialSku);
            }

            @Override
            public void actionCancel() {
            }
        }).show();
    }

    /**
     * Offer 1 has three choices: lifetime goes through the one-time purchase model, while monthly
     * and yearly go through the subscription model with their SKUs.
     */
    public void showSubOffer1Dialog() {
        new SubOffer1Dialog(this, new SubOffer1Dialog.SubOffer1Listener() {
            @Override
            public void actionLifetime() {
                BaseActivity.this.billingInAppViewModel.buy();
            }

            @Override
            public void actionMonthly() {
                BaseActivity.this.billingViewModel.buy(PageMultiDexApplication.monthlySku);
            }

            @Override
            public void actionYearly() {
                BaseActivity.this.billingViewModel.buy(PageMultiDexApplication.yearlySku);
            }

            @Override
            public void actionCancel() {
            }
        }).show();
    }

    /**
     * Reuses one dialog and only updates its message, so ad loading and extraction share it;
     * setCancelable(false) stops back or a tap outside from closing it.
     */
    public void showProgressDialog(String message) {
        if (this.mProgressDialog == null) {
            this.mProgressDialog = new ProgressDialog(this);
            this.mProgressDialog.setCancelable(false);
        }
        this.mProgressDialog.setMessage(message);
        this.mProgressDialog.show();
    }

    /**
     * Expects showProgressDialog to have run first, since that is where the dialog is created;
     * only IllegalArgumentException from dismiss is caught and logged.
     */
    public void hideProgressDialog() {
        try {
            this.mProgressDialog.dismiss();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses btnSearchClicked: it restores the header, hides search and the clear button,
     * empties and unfocuses the field, hides the keyboard and re-runs the search with an empty
     * query.
     */
    private void closeSearch() {
        this.headerNormalLayout.setVisibility(View.VISIBLE);
        this.searchLayout.setVisibility(View.GONE);
        this.btnClearSearch.setVisibility(View.GONE);
        this.edSearch.setText("");
        this.edSearch.clearFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.edSearch.getWindowToken(), 0);
        onTextSearch("");
    }

    // Runs the 7-Zip command off the main thread into the archive's folder under the temp dir; the result code is handled on the main thread
    final void runCommand(String command, String archivePath, String destination, int conflictMode, boolean firstAttempt) {
        // Clearing the archive's temp folder first keeps leftovers from an earlier run, such as a
        // failed password attempt, out of what ExtractResultHandler copies.
        File file = new File(FilePaths.TEMP_DIR, String.valueOf(archivePath.hashCode()));
        FileUtils.deleteChildren(file);
        // executeCommand blocks, so it runs on the io scheduler. Its exit code goes to
        // ExtractResultHandler on the main thread, which either posts to mHandler or opens a
        // password dialog.
        Observable.<Integer>create(emitter -> emitter.onNext(P7ZipApi.executeCommand(command))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ExtractResultHandler(this, file, destination, conflictMode, firstAttempt, archivePath));
    }

    /**
     * Reward prompt for compress. If the ad is already loaded it is shown at once and a reward
     * runs actionCompress; otherwise setCountDownLoadAds waits for the ad and AdRewardCallback
     * does the same. Cancelling does nothing, and a failed ad load is ignored.
     */
    private void showRewardCompressFunctionDialog() {
        Analytics.logScreenEvent("big_rewarded_ad_prompt", this.screenTitle, "screen", "btn_compress");
        new RewardCompressDialog(this, new RewardCompressDialog.RewardCompressListener() {
            @Override
            public void watchAds() {
                if (AdManager.getInstance().isRewardedReady()) {
                    Analytics.logScreenEvent("big_rewarded_ad_impression", BaseActivity.this.screenTitle, "screen", "btn_compress");
                    AdManager.getInstance().showRewarded(BaseActivity.this, new AdManager.RewardCallback() {
                        @Override
                        public void onRewardEarned(RewardItem rewardItem) {
                            Analytics.logScreenEvent("big_rewarded_ad_complete", BaseActivity.this.screenTitle, "screen", "btn_compress");
                            BaseActivity.this.actionCompress();
                        }

                        @Override
                        public void onAdFailedToLoad() {
                        }
                    });
                    return;
                }
                BaseActivity.this.setCountDownLoadAds("btn_compress");
            }

            @Override
            public void actionCancel() {
            }
        }).show();
    }

    /**
     * Extract counterpart of showRewardCompressFunctionDialog; the "btn_extract" key makes
     * AdRewardCallback choose actionExtract on the delayed path.
     */
    private void showRewardExtractFunctionDialog() {
        Analytics.logScreenEvent("big_rewarded_ad_prompt", this.screenTitle, "screen", "btn_extract");
        new RewardExtractDialog(this, new RewardExtractDialog.RewardExtractListener() {
            @Override
            public void watchAds() {
                if (AdManager.getInstance().isRewardedReady()) {
                    Analytics.logScreenEvent("big_rewarded_ad_impression", BaseActivity.this.screenTitle, "screen", "btn_extract");
                    AdManager.getInstance().showRewarded(BaseActivity.this, new AdManager.RewardCallback() {
                        @Override
                        public void onRewardEarned(RewardItem rewardItem) {
                            Analytics.logScreenEvent("big_rewarded_ad_complete", BaseActivity.this.screenTitle, "screen", "btn_extract");
                            BaseActivity.this.actionExtract();
                        }

                        @Override
                        public void onAdFailedToLoad() {
                        }
                    });
                    return;
                }
                BaseActivity.this.setCountDownLoadAds("btn_extract");
            }

            @Override
            public void actionCancel() {
            }
        }).show();
    }

    /**
     * Order: the subclass clears its on-screen marks, the stored paths are emptied, and then
     * setFeatureFooter reads the empty selection, hides the footer and shows a count of 0.
     */
    final void resetFileSelected() {
        deselectAllFile();
        PageMultiDexApplication.clearSelectedPaths();
        setFeatureFooter();
    }
}
