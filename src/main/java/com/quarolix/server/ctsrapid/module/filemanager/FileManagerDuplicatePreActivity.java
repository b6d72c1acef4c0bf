/*
 * Shows the files of one duplicate group, chosen by the MD5 passed in the launching intent, and
 * lets the user select files and delete them. initView wires the header and file click listeners
 * and the delete button, then observes the provider's duplicate groups to build the adapter list.
 * The adapter list always holds the DuplicateGroup at index 0 followed by its MediaFileItems. The
 * selectedItems list mirrors the files' checked flags, and updateBottomBar and updateSelectAll
 * re-derive the footer and the header checkbox after each change. Deletion copies the selection,
 * deletes on a ThreadPool task, then trims the adapter and selection back on the UI thread.
 */
package com.quarolix.server.ctsrapid.module.filemanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarolix.server.ctsrapid.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.analytics.Analytics;
import app.analytics.EventParams;
import app.filemanager.adapter.DuplicateContentAdapter;
import app.filemanager.adapter.DuplicateTopAdapter;
import app.news.ClickThrottle;
import app.databinding.ScanFooterBinding;
import app.dialog2.DeleteConfirmDialog;
import app.dialog2.ItemClickListener;
import app.dialog2.LoadingDialog;
import app.log.Logger;
import media.MediaScanHelper;
import model.DuplicateGroup;
import model.MediaFileItem;
import provider.FileDataProvider;
import app.thread.ThreadPool;
import app.util.AppInstallChecker;
import toast.ToastHelper;
import app.ui.base.BaseViewModel;

public final class FileManagerDuplicatePreActivity extends com.jalritec.ui.base.BaseActivity<BaseViewModel, ScanFooterBinding> {
    /**
     * MD5 read from the FILE_MD5 extra; it picks which duplicate group this screen shows.
     */
    public java.lang.String fileMd5;
    @org.jetbrains.annotations.Nullable
    public com.drakeet.multitype.MultiTypeAdapter adapter;
    @org.jetbrains.annotations.Nullable
    public FileDataProvider fileDataProvider;
    @org.jetbrains.annotations.Nullable
    public LoadingDialog loadingDialog;
    /**
     * Files chosen for deletion, added and removed in step with each item's checked flag.
     */
    public final java.util.ArrayList<MediaFileItem> selectedItems = new java.util.ArrayList<>();
    @org.jetbrains.annotations.NotNull
    private static final java.lang.String FILE_MD5 = "file_md5";
    @org.jetbrains.annotations.NotNull
    private static final java.lang.String IS_CHECKED = "is_checked";
    @org.jetbrains.annotations.NotNull
    public static final com.quarolix.server.ctsrapid.module.filemanager.FileManagerDuplicatePreActivity.Companion Companion = new Companion();
    
    public FileManagerDuplicatePreActivity() {
        super();
    }
    
    @org.jetbrains.annotations.Nullable
    public final com.drakeet.multitype.MultiTypeAdapter getAdapter() {
        return adapter;
    }
    
    /**
     * The delete panel is enabled only while something is selected; the subtitle shows the summed
     * size, e.g. items of 1024 and 2048 bytes give 3072 passed to formatSize.
     */
    public final void updateBottomBar() {
        getBinding().rightPanel.setEnabled(selectedItems.size() != 0);
        if (selectedItems.size() == 0) {
            getBinding().subtitleView.setText("0KB");
            getBinding().subtitleView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            long totalSize = 0L;
            for (MediaFileItem item : selectedItems) {
                totalSize += item.getMediaFile().getSize();
            }
            getBinding().subtitleView.setText(AppInstallChecker.INSTANCE.formatSize(totalSize, false));
            getBinding().subtitleView.setTextColor(Color.parseColor("#FFFFFB00"));
        }
    }
    
    /**
     * Recomputes the header checkbox from the files, which start at adapter index 1.
     */
    public final void updateSelectAll() {
        List<Object> items = adapter.getItems();
        List<Object> files = items.subList(1, adapter.getItems().size());
        // A checked first file means the "all but the first" state cannot hold, so the header is
        // cleared.
        if (((MediaFileItem) files.get(0)).isChecked()) {
            ((DuplicateGroup) adapter.getItems().get(0)).setChecked(false);
        } else {
            int checkedCount = 0;
            for (Object file : files) {
                if (((MediaFileItem) file).isChecked()) {
                    checkedCount++;
                }
            }
            // The group counts as fully selected when every file except the first one is checked
            ((DuplicateGroup) adapter.getItems().get(0)).setChecked(checkedCount + 1 == files.size());
        }
    }
    
    @java.lang.Override
    public void initView() {
        getBinding().titleView.setText("\u91cd\u590d\u6587\u4ef6");
        getBinding().leftPanel.setOnClickListener(view -> finish());
        fileMd5 = getIntent().getStringExtra(FILE_MD5);
        getBinding().rightPanel.setEnabled(false);
        Analytics.logEvent("event_file_preview_click",
                new EventParams().put("source", "feature").put("type", "duplicate_file").build());
        // Header clicks toggle between nothing selected and every file but the first selected,
        // rebuilding selectedItems from scratch either way.
        ItemClickListener<DuplicateGroup> groupClickListener = new ItemClickListener<DuplicateGroup>() {
            @Override
            public void onItemClick(DuplicateGroup group, int position) {
                List<Object> items = getAdapter().getItems();
                List<Object> files = items.subList(1, getAdapter().getItems().size());
                if (group.isChecked()) {
                    for (Object file : files) {
                        ((MediaFileItem) file).setChecked(false);
                    }
                    selectedItems.clear();
                } else {
                    selectedItems.clear();
                    // Select every file except the first one, which is kept
                    int index = 0;
                    for (Object file : files) {
                        MediaFileItem item = (MediaFileItem) file;
                        if (index == 0) {
                            item.setChecked(false);
                        } else {
                            item.setChecked(true);
                            selectedItems.add(item);
                        }
                        index++;
                    }
                }
                updateBottomBar();
                updateSelectAll();
                getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(DuplicateGroup group) {
            }
        };
        // File clicks update selectedItems before flipping the flag, so the list change uses the
        // item's old checked state.
        ItemClickListener<MediaFileItem> fileClickListener = new ItemClickListener<MediaFileItem>() {
            @Override
            public void onItemClick(MediaFileItem item, int position) {
                if (item.isChecked()) {
                    selectedItems.remove(item);
                } else {
                    Analytics.logEvent("event_file_selected_click",
                            new EventParams().put("source", "feature").put("type", "duplicate_file").build());
                    selectedItems.add(item);
                }
                item.setChecked(!item.isChecked());
                updateBottomBar();
                updateSelectAll();
                getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(MediaFileItem item) {
            }
        };
        fileDataProvider = FileDataProvider.Companion.getInstance();
        // Each emission scans all groups without stopping, so the last group whose MD5 matches
        // fileMd5 is the one shown.
        fileDataProvider.getDuplicateFiles().observe(this, groups -> {
            Logger.log("file md5:%s", fileMd5);
            DuplicateGroup matchedGroup = null;
            for (DuplicateGroup group : groups) {
                if (Objects.equals(group.getMd5(), fileMd5)) {
                    matchedGroup = group;
                }
            }
            if (matchedGroup != null) {
                // Sorts the group's files in their natural order, which decides which file sits
                // first and is left unselected by header clicks.
                kotlin.collections.CollectionsKt.sort(matchedGroup.getFileList());
            }
            if (matchedGroup != null) {
                for (MediaFileItem item : matchedGroup.getFileList()) {
                    item.getMediaFile().getSize();
                }
                // The group header comes first, followed by its files
                ArrayList<Object> items = new ArrayList<>();
                items.add(matchedGroup);
                for (MediaFileItem item : matchedGroup.getFileList()) {
                    // Files already flagged as checked are carried into the selection so the
                    // footer matches what the rows show.
                    if (item.isChecked()) {
                        selectedItems.add(item);
                    }
                    items.add(item);
                }
                getAdapter().setItems(items);
                getAdapter().notifyDataSetChanged();
                updateBottomBar();
                updateSelectAll();
            }
            // With no matching group there is nothing to preview, so the screen closes.
            if (matchedGroup == null) {
                finish();
            }
        });
        adapter = new com.drakeet.multitype.MultiTypeAdapter();
        adapter.register(MediaFileItem.class, new DuplicateContentAdapter(fileClickListener));
        adapter.register(DuplicateGroup.class, new DuplicateTopAdapter(groupClickListener));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        getBinding().scanList.setLayoutManager(manager);
        getBinding().scanList.setAdapter(adapter);
        // Throttled so a quick double tap opens only one confirmation dialog; the same params
        // object is reused for every delete event.
        getBinding().rightPanel.setOnClickListener(view -> {
            ClickThrottle clickUtils = ClickThrottle.getInstance();
            if (clickUtils.isFastClick(view)) {
                return;
            }
            EventParams params = new EventParams().put("type", "dulicate_file");
            Analytics.logEvent("event_file_delete_click", params.build());
            Analytics.logEvent("event_file_delete_dialog_show", params.build());
            DeleteConfirmDialog.INSTANCE.show(this,
                    getString(R.string.delete_confirm_title),
                    getString(R.string.delete_content),
                    confirmView -> {
                        Logger.log("delete files");
                        Analytics.logEvent("event_file_delete_dialog_confirm", params.build());
                        // Any exception from starting the deletion is printed and dropped, leaving
                        // the screen open.
                        try {
                            deleteSelectedFiles();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    },
                    cancelView -> Analytics.logEvent("event_file_delete_dialog_cancel", params.build()));
        });
    }
    
    /**
     * The loop runs on a TaskExecutor thread over a copy of selectedItems; selectedItems and the
     * adapter list are changed on the UI thread.
     */
    public final void deleteSelectedFiles() {
        // Shows the loading dialog before the background work starts; it is dismissed in the
        // UI-thread block below.
        showLoading(false);
        // Snapshot taken so the background loop is unaffected by later changes to selectedItems on
        // the UI thread.
        final ArrayList<MediaFileItem> toDelete = new ArrayList<>(selectedItems);
        ThreadPool.execute(() -> {
            long freedSize = 0L;
            for (MediaFileItem item : toDelete) {
                // The size is read before the file is removed, and it is counted whether or not
                // the delete succeeds.
                freedSize += item.getMediaFile().getSize();
                Context applicationContext = getApplicationContext();
                if (applicationContext != null) {
                    // Removes the MediaStore entry for the path, then deletes the file itself if
                    // it still exists.
                    MediaScanHelper.deleteFromMediaStore(applicationContext, item.getMediaFile().getPath());
                }
                File file = new File(item.getMediaFile().getPath());
                if (file.exists()) {
                    file.delete();
                }
            }
            // Asks the shared provider to reload its data after the deletions.
            fileDataProvider.refresh();
            final long total = freedSize;
            runOnUiThread(() -> {
                ((ArrayList<Object>) getAdapter().getItems()).removeAll(toDelete);
                selectedItems.removeAll(toDelete);
                getAdapter().notifyDataSetChanged();
                updateBottomBar();
                // Toast text starts with the freed total formatted by formatSize.
                ToastHelper.Companion.show(this, AppInstallChecker.INSTANCE.formatSize(total, false) + " \u7a7a\u95f4\u5df2\u7ecf\u91ca\u653e");
                dismissLoading();
            });
            // The task is a Kotlin function, so it must return Unit.
            return kotlin.Unit.INSTANCE;
        });
    }
    
    /**
     * Returns early when the check on this activity fails; otherwise the dialog is created once
     * and reused.
     */
    public final void showLoading(boolean finish) {
        if (!com.zenralix.matrix.ub1c_2.ତ(this)) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show(finish);
    }
    
    /**
     * Null-safe, so it is a no-op if the dialog was never shown.
     */
    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
    
    @java.lang.Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    
    @java.lang.Override
    public int getLayoutId() {
        return R.layout.chx_activity_duplicate_preview_file;
    }
    
    @java.lang.Override
    public java.lang.Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }
    
    public static final class Companion {
        
        public Companion() {
            super();
        }
        
        /**
         * Puts the MD5 and checked flag in the intent and starts this screen for a result with
         * request code 0.
         */
        public final void start(@org.jetbrains.annotations.NotNull
        android.app.Activity ctx, @org.jetbrains.annotations.NotNull
        java.lang.String file_md5, boolean is_checked) {
            Intent intent = new Intent(ctx, FileManagerDuplicatePreActivity.class);
            intent.putExtra(FILE_MD5, file_md5);
            intent.putExtra(IS_CHECKED, is_checked);
            ctx.startActivityForResult(intent, 0);
        }
    }
}
