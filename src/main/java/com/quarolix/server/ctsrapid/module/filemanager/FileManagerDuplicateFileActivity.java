/*
 * Shows groups of duplicate files in a two-column grid, lets the user pick which copies to delete,
 * and deletes them on a background thread. FileDataProvider's duplicate-file LiveData fills the
 * adapter, and each delivery rebuilds selectedGroups and selectedFiles by matching the old
 * selection on group md5 and file path. Those two lists are shared state that the item listener,
 * selectAll, onResume and the observer keep in step with the groups' and files' own checked flags,
 * and updateDeleteView sums them for the size label. In every group the first file is the copy
 * that is kept. initView has to run before the other methods, since they use the adapter and
 * provider it creates.
 */
package com.quarolix.server.ctsrapid.module.filemanager;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.drakeet.multitype.MultiTypeAdapter;
import com.zenralix.matrix.ub1c_2;
import com.zenralix.policy.MPSharedPreferences;
import com.jalritec.ui.base.BaseActivity;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

import ads.AdHelper;
import app.ad.AdCallback;
import app.ad.AdManager;
import app.ad.AdStandaloneHolder;
import app.ad.ContentLoader;
import app.analytics.Analytics;
import app.analytics.EventParams;
import settings.store.App2;
import app.databinding.ResultPageBinding;
import app.dialog.ConfirmStopDialog;
import app.dialog2.DeleteConfirmDialog;
import app.dialog2.ItemClickListener;
import app.dialog2.LoadingDialog;
import app.device.ViewExtKt;
import app.filemanager.adapter.DuplicateFileAdapter;
import provider.FileDataProvider;
import model.DuplicateGroup;
import model.MediaFileItem;
import app.util.AppInstallChecker;
import app.log.Logger;
import media.MediaScanHelper;
import app.thread.ThreadPool;
import app.ui.base.BaseViewModel;
import app.news.ClickThrottle;
import toast.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public final class FileManagerDuplicateFileActivity extends BaseActivity<BaseViewModel, ResultPageBinding> {
   public static final Companion Companion = new Companion();
   /**
    * Created on first use by showDeleteDialog; onDestroy releases it and sets it to null, so later
    * calls build a new one.
    */
   public LoadingDialog deleteDialog;
   public MultiTypeAdapter adapter;
   public FileDataProvider fileDataProvider;
   public DuplicateGroup previewedGroup;
   /**
    * True when every group in the adapter is selected; it picks the hint text and the binding's
    * expanded state.
    */
   public boolean allSelected;
   /**
    * Only dismissed in onDestroy, and only when set.
    */
   public ConfirmStopDialog job;
   /**
    * Groups counted as selected; its size decides whether the delete box is enabled and whether a
    * delete can start.
    */
   public final ArrayList<DuplicateGroup> selectedGroups = new ArrayList<>();
   /**
    * Checked files inside the selected groups; updateDeleteView sums their sizes for the caption.
    */
   public final ArrayList<MediaFileItem> selectedFiles = new ArrayList<>();
   /**
    * Ad placement key that initView preloads and exitPage shows before finishing.
    */
   public String standaloneReturnKey = "file_repeat_return_standalone";

   @Override
   public void onBackPressed() {
      // Logs the same close event as the centerBox click in initView, so both ways out report
      // alike.
      Analytics.logEvent("event_file_page_close", new EventParams().put("source", "feature").put("type", "duplicate_file").build());
      this.exitPage();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Read into a local once, so the null check and dismiss act on the same reference.
      ConfirmStopDialog job = this.job;
      if (job != null) {
         job.dismiss();
      }

      // Assumes initView already set fileDataProvider.
      this.fileDataProvider.refresh();
      if (this.deleteDialog != null) {
         this.deleteDialog.release();
         this.deleteDialog = null;
      }
   }

   /**
    * previewedGroup is the group last opened in the preview screen. On return, its selection is
    * rebuilt from its files' own flags. The group counts as selected only if at least one of its
    * files is.
    */
   @Override
   public void onResume() {
      super.onResume();

      try {
         DuplicateGroup group = this.previewedGroup;
         if (group != null) {
            // Each file is removed before its flag is read, so a file already in selectedFiles is
            // not added a second time by this pass.
            this.selectedGroups.remove(group);
            boolean isSelected = false;
            Logger.log("duplicateFileData remove");
            for (MediaFileItem file : group.getFileList()) {
               this.selectedFiles.remove(file);
               if (file.isChecked()) {
                  isSelected = true;
                  this.selectedFiles.add(file);
               }
            }

            // A group whose files were all unchecked in the preview becomes unselected and stays
            // out of selectedGroups.
            group.setChecked(isSelected);
            if (group.isChecked()) {
               this.selectedGroups.add(group);
            }
         }

         // Cleared on every resume, so a later resume doesn't rebuild the same group again.
         this.previewedGroup = null;
         MultiTypeAdapter adapter = this.adapter;
         if (adapter != null) {
            adapter.notifyDataSetChanged();
         }

         this.updateDeleteView();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public final void exitPage() {
      // The callback runs after the ad step; the activity finishes only when the ub1c_2.ତ check on
      // it passes.
      AdHelper.INSTANCE.showAd(this, this.standaloneReturnKey, () -> {
         if (ub1c_2.ତ(this)) {
            this.finish();
         }
         return Unit.INSTANCE;
      });
   }

   public final MultiTypeAdapter getAdapter() {
      return this.adapter;
   }

   public final void setAllSelected(boolean allSelected) {
      this.allSelected = allSelected;
   }

   public final void showDeleteDialog(boolean show) {
      // Returns without creating a dialog when the ub1c_2.ତ check fails.
      if (!ub1c_2.ତ(this)) {
         return;
      }
      if (this.deleteDialog == null) {
         this.deleteDialog = new LoadingDialog(this);
      }

      this.deleteDialog.show(show);
   }

   /**
    * Deletion goes by selectedGroups: every checked file after the first in each selected
    * group is removed. The work runs on ThreadPool, and
    * the lists and views are only touched again inside runOnUiThread.
    */
   public final void deleteSelectedFiles() {
      // Whatever this flag means to LoadingDialog, the dialog stays up until dismissDeleteDialog
      // runs on the UI thread after the work.
      this.showDeleteDialog(false);
      ThreadPool.execute(() -> {
         // A one-element array, because a lambda can only capture effectively final locals and the
         // total must grow inside the loop.
         final long[] total = new long[1];

         try {
            // A checked file at index 0 is never deleted. For a group of three checked files of
            // 10, 20 and 30 bytes, only the last two go and total grows by 50.
            for (DuplicateGroup group : this.selectedGroups) {
               int index = 0;
               for (MediaFileItem fileItem : group.getFileList()) {
                  // the first file of each group is kept, the other checked ones are deleted
                  if (index > 0 && fileItem.isChecked()) {
                     total[0] += fileItem.getMediaFile().getSize();
                     File file = new File(fileItem.getMediaFile().getPath());
                     if (file.exists()) {
                        file.delete();
                     }

                     Context context = this.getApplicationContext();
                     if (context != null) {
                        String path = fileItem.getMediaFile().getPath();
                        // Passes the deleted file's path to the media scan, so the system's media
                        // index can drop it.
                        MediaScanHelper.scanDirectory(context, path);
                     }
                  }
                  index++;
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         // Asks the provider to reload; the LiveData observer in initView then rebuilds the list
         // without the deleted files.
         this.fileDataProvider.refresh();
         this.runOnUiThread(() -> {
            this.dismissDeleteDialog();
            // Both selections are cleared before the refreshed list arrives, so the observer has
            // nothing to restore.
            this.selectedGroups.clear();
            this.selectedFiles.clear();
            this.updateDeleteView();
            this.loadStandaloneAd();
            ToastHelper.Companion.show(this, AppInstallChecker.INSTANCE.formatSize(total[0], false) + " 空间已经释放");
         });
         return Unit.INSTANCE;
      });
   }

   public final void updateDeleteView() {
      Logger.log("checkDeleteView");
      // With no groups selected, the caption shows a fixed zero and the touch listener on leftBox
      // is removed; taps still reach its click listener, which shows a toast.
      if (this.selectedGroups.size() == 0) {
         this.getBinding().captionText.setText("0KB");
         this.getBinding().leftBox.setAlpha(0.5F);
         this.getBinding().leftBox.setOnTouchListener(null);
         this.getBinding().captionText.setTextColor(this.getResources().getColor(R.color.white));
      } else {
         long sum = 0L;
         // Only selectedFiles is summed, so the first file of each group, which isn't in that list
         // after a group or all-select tap, adds nothing. Two files of 1,048,576 bytes each give
         // 2,097,152 to formatSize.
         for (MediaFileItem file : this.selectedFiles) {
            sum += file.getMediaFile().getSize();
         }

         this.getBinding().leftBox.setAlpha(1.0F);
         XLinearLayout layoutBottom = this.getBinding().leftBox;
         // Adds a fade on press to the delete box while it is enabled.
         ViewExtKt.addClickFade(layoutBottom, 0.0F, 0L, 3, null);
         this.getBinding().captionText.setText(AppInstallChecker.INSTANCE.formatSize(sum, false));
         this.getBinding().captionText.setTextColor(this.getResources().getColor(R.color.white));
      }
   }

   @Override
   public void initView() {
      this.getBinding().footerText.setText("重复文件");
      final MPSharedPreferences preferences = App2.INSTANCE.preferences();
      // Once the user taps btnAllow, this flag keeps rightBox hidden on later visits.
      if (!preferences.getBoolean("is_prompt_dupliate_file", false)) {
         this.getBinding().rightBox.setVisibility(View.VISIBLE);
      } else {
         this.getBinding().rightBox.setVisibility(View.GONE);
      }

      TextView btnAllow = this.getBinding().titleText;
      ViewExtKt.addClickAlpha(btnAllow, 0.0F, 0L, 3, null);
      this.getBinding().titleText.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            preferences.edit().putBoolean("is_prompt_dupliate_file", true).apply();
            getBinding().rightBox.setVisibility(View.GONE);
         }
      });
      this.getBinding().centerBox.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            Analytics.logEvent("event_file_page_close", new EventParams().put("source", "feature").put("type", "duplicate_file").build());
            exitPage();
         }
      });
      this.getBinding().iconView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Logs the select event only when the tap turns all-select on.
            if (!isAllSelected()) {
               Analytics.logEvent("event_file_selected_click", new EventParams().put("source", "feature").put("type", "duplicate_file").build());
            }

            selectAll(!isAllSelected());
         }
      });
      // The ad is preloaded only when the ub1c_2.ତ check passes.
      if (ub1c_2.ତ(this)) {
         AdHelper.INSTANCE.preload(this, this.standaloneReturnKey);
      }

      ItemClickListener<DuplicateGroup> listener = new ItemClickListener<DuplicateGroup>() {
         @Override
         public void onItemCheck(DuplicateGroup item) {
            // The branch reads the group's old checked state; the flag is flipped only at the end
            // of this method, so the order matters.
            if (item.isChecked()) {
               selectedGroups.remove(item);
               for (MediaFileItem file : item.getFileList()) {
                  file.setChecked(false);
               }

               // Removes all of the group's files from selectedFiles in one call, including any
               // that onResume added from the preview.
               selectedFiles.removeAll(item.getFileList());
            } else {
               Analytics.logEvent("event_file_selected_click", new EventParams().put("source", "feature").put("type", "duplicate_file").build());
               selectedGroups.add(item);
               // Selecting a group checks every file after the first and makes sure the first is
               // not in selectedFiles. Its own checked flag is left unchanged.
               int index = 0;
               for (MediaFileItem file : item.getFileList()) {
                  if (index > 0) {
                     file.setChecked(true);
                     selectedFiles.add(file);
                  } else {
                     selectedFiles.remove(file);
                  }
                  index++;
               }
            }

            // Four groups listed with four selected sets allSelected; one fewer clears it.
            setAllSelected(getAdapter().getItems().size() == selectedGroups.size());
            updateDeleteView();
            getBinding().setExpanded(isAllSelected());
            if (isAllSelected()) {
               getBinding().hintText.setText(getString(R.string.all_un_selected));
            } else {
               getBinding().hintText.setText(getString(R.string.all_selected));
            }

            // Flipped after the selection lists changed, to match the branch taken above.
            item.setChecked(!item.isChecked());
            getAdapter().notifyDataSetChanged();
         }

         @Override
         public void onItemClick(DuplicateGroup item, int position) {
            // Stored before starting the preview, so onResume can rebuild this group's selection
            // from its files on return.
            previewedGroup = item;
            if (item != null) {
               // The preview is given the group's md5 and current checked state.
               FileManagerDuplicatePreActivity.Companion.start(FileManagerDuplicateFileActivity.this, item.getMd5(), item.isChecked());
            }
         }
      };
      MultiTypeAdapter adapter = new MultiTypeAdapter();
      this.adapter = adapter;
      // Only DuplicateGroup is registered, which selectAll relies on when it casts every adapter
      // item.
      adapter.register(DuplicateGroup.class, new DuplicateFileAdapter(listener));
      // Two columns per row.
      GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
      this.getBinding().listView.setLayoutManager(layoutManager);
      this.getBinding().listView.setAdapter(this.adapter);
      this.getBinding().setExpanded(this.allSelected);
      if (this.allSelected) {
         this.getBinding().hintText.setText(this.getString(R.string.all_un_selected));
      } else {
         this.getBinding().hintText.setText(this.getString(R.string.all_selected));
      }

      this.fileDataProvider = FileDataProvider.Companion.getInstance();
      // The observer is registered before the refresh below, so the first loaded list reaches it.
      this.fileDataProvider.getDuplicateFiles().observe(this, list -> {
         Logger.log("duplicateFileData observe()");
         // Goes on when the list has items, or when the ub1c_2.ତ check fails; a null or empty list
         // with the check passing finishes the page.
         if (list != null && !list.isEmpty() || !ub1c_2.ତ(this)) {
            // The old selection is copied out first, because both lists are cleared before the new
            // groups are walked.
            ArrayList<DuplicateGroup> selectedGroupsBackup = new ArrayList<>();
            selectedGroupsBackup.addAll(this.selectedGroups);
            HashSet<String> selectedPathsBackup = new HashSet<>();
            for (MediaFileItem file : this.selectedFiles) {
               // Only paths still flagged as checked are carried over.
               if (file.isChecked()) {
                  selectedPathsBackup.add(file.getMediaFile().getPath());
               }
            }

            this.selectedGroups.clear();
            this.selectedFiles.clear();
            boolean previewedFound = false;
            for (DuplicateGroup group : list) {
               boolean equals = false;
               for (DuplicateGroup selected : selectedGroupsBackup) {
                  // Matching is by md5, not by object, so the selection carries over when the list
                  // holds different instances. A group whose md5 is gone drops out.
                  if (Objects.equals(selected.getMd5(), group.getMd5())) {
                     equals = true;
                  }
               }

               group.setChecked(equals);
               if (group.isChecked()) {
                  this.selectedGroups.add(group);
                  for (MediaFileItem file : group.getFileList()) {
                     // Only files whose paths were checked before are restored, so a matched group
                     // whose files all vanished stays selected with no files counted.
                     if (selectedPathsBackup.contains(file.getMediaFile().getPath())) {
                        file.setChecked(true);
                        this.selectedFiles.add(file);
                     }
                  }
               }

               DuplicateGroup previewed = this.previewedGroup;
               if (previewed != null && Objects.equals(previewed.getMd5(), group.getMd5())) {
                  previewedFound = true;
               }
            }

            // Keep previewedGroup only if a group with the same key still exists after the refresh.
            if (!previewedFound) {
               this.previewedGroup = null;
            }

            // The adapter takes the new list, whose groups' flags were just rebuilt, before the
            // redraw.
            this.getAdapter().setItems(list);
            this.getBinding().subCaption.setText(this.getString(R.string.duplicate_files, list.size()));
            this.getAdapter().notifyDataSetChanged();
            this.updateDeleteView();
         } else {
            this.finish();
         }
      });
      this.fileDataProvider.refresh();
      this.getBinding().leftBox.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Throttled taps are dropped, so a quick double tap can't open two confirm dialogs.
            if (ClickThrottle.getInstance().isFastClick(view)) {
               return;
            }
            // The toast is the only feedback when nothing is selected.
            if (selectedGroups.size() == 0) {
               ToastHelper.Companion.show(FileManagerDuplicateFileActivity.this, "您未选中任何文件");
               return;
            }

            final EventParams data = new EventParams().put("type", "dulicate_file");
            Analytics.logEvent("event_file_delete_click", data.build());
            Analytics.logEvent("event_file_delete_dialog_show", data.build());
            // Only the confirm action deletes; cancel just logs.
            DeleteConfirmDialog.INSTANCE.show(FileManagerDuplicateFileActivity.this, getString(R.string.delete_confirm_title), getString(R.string.delete_content), confirmView -> {
               Analytics.logEvent("event_file_delete_dialog_confirm", data.build());
               Logger.log("delete files");

               try {
                  // deleteSelectedFiles does its own work on a thread; this catch covers only the
                  // call itself.
                  deleteSelectedFiles();
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }, cancelView -> {
               Analytics.logEvent("event_file_delete_dialog_cancel", data.build());
            });
         }
      });
      Analytics.logEvent("event_file_page_show", new EventParams().put("source", "feature").put("type", "duplicate_file").build());
   }

   public final void selectAll(boolean selected) {
      // Stored before the binding is updated, so isAllSelected gives the new value right away.
      this.allSelected = selected;
      ResultPageBinding binding = this.getBinding();
      if (binding != null) {
         binding.setExpanded(selected);
      }

      // Every item is cast to DuplicateGroup, which holds while that is the only registered type.
      List items = this.adapter.getItems();
      for (Object item : items) {
         ((DuplicateGroup) item).setChecked(selected);
      }

      if (selected) {
         this.selectedGroups.clear();
         this.selectedFiles.clear();
         // The lists are rebuilt from the adapter items. Groups of two and three files add one and
         // two files, three in all.
         this.selectedGroups.addAll(items);
         for (Object item : items) {
            DuplicateGroup group = (DuplicateGroup) item;
            int index = 0;
            for (MediaFileItem fileItem : group.getFileList()) {
               // every file except the first of its group is selected
               fileItem.setChecked(index > 0);
               if (index > 0) {
                  this.selectedFiles.add(fileItem);
               }
               index++;
            }
         }
      } else {
         // Only files in selectedFiles are unchecked; a first-in-group file that onResume checked
         // from the preview keeps its flag.
         for (MediaFileItem file : this.selectedFiles) {
            file.setChecked(false);
         }

         for (DuplicateGroup group : this.selectedGroups) {
            group.setChecked(false);
         }

         this.selectedGroups.clear();
         this.selectedFiles.clear();
      }

      if (selected) {
         this.getBinding().hintText.setText(this.getString(R.string.all_un_selected));
      } else {
         this.getBinding().hintText.setText(this.getString(R.string.all_selected));
      }

      this.updateDeleteView();
      this.adapter.notifyDataSetChanged();
   }

   public final boolean isAllSelected() {
      return this.allSelected;
   }

   public final void dismissDeleteDialog() {
      LoadingDialog dialog = this.deleteDialog;
      if (dialog != null) {
         dialog.dismiss();
      }
   }

   public final void loadStandaloneAd() {
      // Nothing happens unless this placement is enabled in AdHelper.
      if (AdHelper.INSTANCE.isEnabled("file_delete_after_standalone")) {
         ContentLoader<AdStandaloneHolder> loader = AdManager.getInstance().getLoader("file_delete_after_standalone");
         if (loader != null) {
            // Width is ub1c_2.ଡ(this) minus ub1c_2.ହ(this, 32), and the height is passed as -1.
            loader.setSize(ub1c_2.ଡ(this) - ub1c_2.ହ(this, 32), -1);
            // Loads only when nothing is loaded yet, so a ready ad is reused.
            if (!loader.isLoaded()) {
               loader.load(this);
            }

            // An empty callback is set before show, with no handlers overridden.
            loader.setCallback(new AdCallback<AdStandaloneHolder>() {
            });
            loader.show();
         }
      }
   }

   @Override
   public int getLayoutId() {
      return R.layout.chx_activity_duplicate_file;
   }

   @Override
   public Class<BaseViewModel> getViewModelClass() {
      return BaseViewModel.class;
   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * Starts this activity with the caller's source string as an intent extra.
       */
      public final void start(Context ctx, String source) {
         Intent intent = new Intent(ctx, FileManagerDuplicateFileActivity.class);
         intent.putExtra("source", source);
         ctx.startActivity(intent);
      }
   }
}
