/*
 * Connects nine buttons in MainActivity's layout to its @OnClick handler methods through
 * ButterKnife's debouncing click listener. Each found view is kept in a field so that unbind can
 * detach its listener and drop the reference. The parent binding is set up first in the
 * constructor and released last in unbind.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import com.calbedor.zipapp.unrar.compressfile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null in unbind, so a second unbind call fails the guard below.
     */
    public MainActivity target;

    /**
     * These references exist only so that unbind can detach the listeners it installed.
     */
    public View btnArchiveFilesView;
    public View btnFileExploreView;
    public View btnInternalStorageView;
    public View btnSDCardView;
    public View btnShowAllFileView;
    public View btnAddFolderView;
    public View btnSettingView;
    public View btnHistoryView;
    public View btnPremiumView;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the description names the handler in
        // the error message. The debouncing listener ignores a further click that arrives before
        // the previous one has been handled.
        view = Utils.findRequiredView(source, R.id.btnArchiveFiles, "method 'btnArchiveFilesClicked'");
        btnArchiveFilesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnArchiveFilesClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFileExplore, "method 'btnFileExploreClicked'");
        btnFileExploreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnFileExploreClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnInternalStorage, "method 'btnInternalStorageClicked'");
        btnInternalStorageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnInternalStorageClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSDCard, "method 'btnSDCardClicked'");
        btnSDCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSDCardClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnShowAllFile, "method 'btnShowAllFileClicked'");
        btnShowAllFileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnShowAllFileClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAddFolder, "method 'btnAddFolderClicked'");
        btnAddFolderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnAddFolderClicked();
            }
        });
        // The settings, history and premium ids sit inside MainActivity's header layout, but the
        // lookup searches the whole source hierarchy, so they are found from the root.
        view = Utils.findRequiredView(source, R.id.btnSetting, "method 'btnSettingClicked'");
        btnSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSettingClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnHistory, "method 'btnHistoryClicked'");
        btnHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnHistoryClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPremium, "method 'btnPremiumClicked'");
        btnPremiumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnPremiumClicked();
            }
        });
    }


    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Guards against a second call; the target is cleared before any views are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Each listener is removed and its view reference set to null, so the views no longer hold
        // the target through their click callbacks.
        btnArchiveFilesView.setOnClickListener(null);
        btnArchiveFilesView = null;
        btnFileExploreView.setOnClickListener(null);
        btnFileExploreView = null;
        btnInternalStorageView.setOnClickListener(null);
        btnInternalStorageView = null;
        btnSDCardView.setOnClickListener(null);
        btnSDCardView = null;
        btnShowAllFileView.setOnClickListener(null);
        btnShowAllFileView = null;
        btnAddFolderView.setOnClickListener(null);
        btnAddFolderView = null;
        btnSettingView.setOnClickListener(null);
        btnSettingView = null;
        btnHistoryView.setOnClickListener(null);
        btnHistoryView = null;
        btnPremiumView.setOnClickListener(null);
        btnPremiumView = null;

        // The parent's bindings are released last, the reverse of the constructor, which binds the
        // parent first.
        super.unbind();
    }
}
