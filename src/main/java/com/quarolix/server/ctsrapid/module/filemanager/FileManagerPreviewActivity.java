/*
 * Shows one page per media file in a ViewPager, lets the user mark files, and deletes the marked
 * ones. Companion.start passes a media type and a start position, and initView reads them back,
 * builds a FilePagerAdapter, maps the type to an analytics label and observes FileDataProvider's
 * preview data. Each emission replaces the adapter list, moves to the start position and refreshes
 * the page indicator, the selected count and the total size. Deleting removes checked files from
 * disk on the UI thread, updates the media store on a thread pool, then reloads the provider's
 * list, shows the freed size and finishes.
 */
package com.quarolix.server.ctsrapid.module.filemanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zenralix.matrix.ub1c_2;
import com.jalritec.ui.base.BaseActivity;
import com.quarolix.server.ctsrapid.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;

import app.analytics.Analytics;
import app.analytics.EventParams;
import provider.FileDataProvider;
import app.databinding.FileManagerBinding2;
import app.dialog2.DeleteConfirmDialog;
import app.dialog2.LoadingDialog;
import app.log.Logger;
import media.MediaScanHelper;
import model.MediaFileItem;
import app.thread.ThreadPool;
import app.news.ClickThrottle;
import app.util.AppInstallChecker;
import toast.ToastHelper;
import app.ui.base.BaseViewModel;

@Metadata
public final class FileManagerPreviewActivity extends BaseActivity<BaseViewModel, FileManagerBinding2> {
    public static final Companion companion = new Companion(null);
    /**
     * Used as the log tag when each preview list arrives.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(FileManagerPreviewActivity.class).getSimpleName();
    /**
     * Created in initView; every method that reads it asserts it is non-null, so none of them may
     * run before initView.
     */
    public FilePagerAdapter adapter;
    /**
     * Index of the page on screen; written by the page listener and by onVideoListLoaded, and read
     * by onSelectClick to pick the item to toggle.
     */
    public int currentPosition;
    public LoadingDialog progressDialog;
    /**
     * getStringExtra returns null when the extra is absent, so this empty default can become null;
     * it is only sent with the preview analytics event.
     */
    public String source = "";
    /**
     * One of the media_type_* keys; it picks the adapter's card layout and the list reloaded after
     * deletion.
     */
    public String mediaType = "";
    /**
     * Analytics label derived from mediaType in initView; it stays empty for a null or unknown
     * type.
     */
    public String type = "";

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Uses request code 0, so the calling activity receives onActivityResult when the preview
         * finishes. The type argument travels under the media_type key that initView reads back.
         */
        public final void start(Activity ctx, String type, int position, String source, int id) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intent intent = new Intent(ctx, FileManagerPreviewActivity.class);
            intent.putExtra("media_type", type);
            intent.putExtra("id", id);
            intent.putExtra("position", position);
            intent.putExtra("source", source);
            ctx.startActivityForResult(intent, 0);
        }
    }

    public final FilePagerAdapter getAdapter() {
        return this.adapter;
    }

    public final void setCurrentPosition(int i) {
        this.currentPosition = i;
    }

    public final int getCurrentPosition() {
        return this.currentPosition;
    }

    public final String getMediaType() {
        return this.mediaType;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.chx_activity_fm_preview;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    /**
     * Asks the shared FileDataProvider to reload the list for the given key; an unknown key does
     * nothing. It is called after deletion so the provider's list no longer holds the removed
     * files.
     */
    public final void openMediaType(String mediaType) {
        switch (mediaType) {
            case "media_type_doc":
                FileDataProvider.Companion.getInstance().loadDocs();
                return;
            case "media_type_bigfile":
                FileDataProvider.Companion.getInstance().loadBigFiles();
                return;
            case "media_type_audio":
                FileDataProvider.Companion.getInstance().loadAudio();
                return;
            case "media_type_image":
                FileDataProvider.Companion.getInstance().loadImages();
                return;
            case "media_type_video":
                FileDataProvider.Companion.getInstance().loadVideos();
                return;
            default:
                return;
        }
    }

    public static final void access$openMediaType(FileManagerPreviewActivity activity, String mediaType) {
        activity.openMediaType(mediaType);
    }

    public static final void access$dismissProgressDialog(FileManagerPreviewActivity activity) {
        activity.dismissProgressDialog();
    }

    /**
     * Counts checked items and sums their sizes in one pass, then writes the count into the title
     * and the formatted size into the subtitle. For example, checked files of 1,000 and 2,500
     * bytes give a count of 2 and a formatted total of 3,500 bytes.
     */
    public final void updateSelectionInfo() {
        FilePagerAdapter filePagerAdapter = this.adapter;
        Intrinsics.checkNotNull(filePagerAdapter);
        List<MediaFileItem> videoItems = filePagerAdapter.getVideoItems();
        Intrinsics.checkNotNull(videoItems);
        int i = 0;
        long j = 0;
        for (MediaFileItem mediaFileItem : videoItems) {
            if (mediaFileItem.isChecked()) {
                i++;
                j += mediaFileItem.getMediaFile().getSize();
            }
        }
        getBinding().tvTitle.setText(getString(R.string.file_count, new Object[]{Integer.valueOf(i)}));
        getBinding().tvSubtitle.setText(getString(R.string.file_had_choose, new Object[]{AppInstallChecker.INSTANCE.formatSize(j, false)}));
        // The highlighted icon appears only while delete has at least one checked item to act on.
        if (i > 0) {
            getBinding().ivAdd.setImageResource(R.drawable.chx_ic_wechatclean_rubbish_on);
        } else {
            getBinding().ivAdd.setImageResource(R.drawable.chx_ic_wechatclean_rubbish);
        }
    }

    /**
     * Shows the one-based position over the page count, so index 2 of 5 pages reads 3/5. It then
     * copies that page's checked state into the binding's loading variable and refreshes the
     * totals.
     */
    public final void updatePageIndicator(int i) {
        TextView textView = getBinding().tvAction;
        FilePagerAdapter filePagerAdapter = this.adapter;
        Intrinsics.checkNotNull(filePagerAdapter);
        textView.setText((i + 1) + "/" + filePagerAdapter.getCount());
        FilePagerAdapter filePagerAdapter2 = this.adapter;
        Intrinsics.checkNotNull(filePagerAdapter2);
        List<MediaFileItem> videoItems = filePagerAdapter2.getVideoItems();
        Intrinsics.checkNotNull(videoItems);
        getBinding().setLoading(videoItems.get(i).isChecked());
        updateSelectionInfo();
    }

    /**
     * Page-change hook; the listener in initView stores the new position only after this has
     * redrawn the indicator.
     */
    public static final void onPageSelected(FileManagerPreviewActivity activity, int i) {
        activity.updatePageIndicator(i);
    }

    /**
     * Runs on each preview-list emission. A null or empty list finishes the activity, since there
     * is nothing to page through.
     */
    public static final void onVideoListLoaded(FileManagerPreviewActivity this$0, int i, List list) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Log.i(TAG, Intrinsics.stringPlus("preview:", list));
        if (list == null || list.isEmpty()) {
            this$0.finish();
            return;
        }
        FilePagerAdapter adapter = this$0.getAdapter();
        Intrinsics.checkNotNull(adapter);
        Intrinsics.checkNotNullExpressionValue(list, "it");
        adapter.setVideoList(list);
        // A start position inside the new list is shown and stored; otherwise the pager opens on
        // page 0 and currentPosition keeps its previous value.
        if (i < list.size()) {
            ((FileManagerBinding2) this$0.getBinding()).viewPager.setCurrentItem(i, false);
            this$0.setCurrentPosition(i);
        } else {
            ((FileManagerBinding2) this$0.getBinding()).viewPager.setCurrentItem(0, false);
        }
        // Redraws the indicator directly instead of relying on the page listener to fire.
        this$0.updatePageIndicator(this$0.getCurrentPosition());
    }

    public static final void onBackClick(FileManagerPreviewActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    /**
     * Flips the checked flag of the current page's item and copies the new state into the binding
     * and the totals. The analytics event is sent only when an item goes from unchecked to
     * checked. Any exception, such as the null that getCurrentVideo returns before a list is set,
     * is printed and the toggle is dropped.
     */
    public static final void onSelectClick(FileManagerPreviewActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        try {
            FilePagerAdapter adapter = this$0.getAdapter();
            Intrinsics.checkNotNull(adapter);
            MediaFileItem currentVideo = adapter.getCurrentVideo(this$0.getCurrentPosition());
            Intrinsics.checkNotNull(currentVideo);
            boolean isSelected = currentVideo.isChecked();
            if (!isSelected) {
                Analytics.logEvent("event_file_selected_click", new EventParams().put("type", this$0.getType()).build());
            }
            currentVideo.setChecked(!isSelected);
            ((FileManagerBinding2) this$0.getBinding()).setLoading(!isSelected);
            this$0.updateSelectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A repeat tap within the click window is dropped. The confirm dialog opens only if at least one
     * item is selected.
     */
    public static final void onDeleteClick(FileManagerPreviewActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ClickThrottle companion2 = ClickThrottle.getInstance();
        Intrinsics.checkNotNull(companion2);
        if (companion2.isFastClick(view)) {
            return;
        }
        FilePagerAdapter filePagerAdapter = this$0.adapter;
        Intrinsics.checkNotNull(filePagerAdapter);
        List<MediaFileItem> videoItems = filePagerAdapter.getVideoItems();
        Intrinsics.checkNotNull(videoItems);
        // An empty list skips the scan and keeps the flag below at 1, so the click does nothing.
        boolean isCollection = videoItems instanceof Collection;
        // 1 while no item is selected
        int i = 1;
        if (!isCollection || !videoItems.isEmpty()) {
            Iterator<MediaFileItem> it = videoItems.iterator();
            while (it.hasNext()) {
                if (it.next().isChecked()) {
                    i = 0;
                    break;
                }
            }
        }
        if (i != 0) {
            return;
        }
        // One parameter set is built here and reused for the click, dialog-show, confirm and
        // cancel events, so every event carries the same type.
        final EventParams eventParams = new EventParams().put("type", this$0.getType());
        Analytics.logEvent("event_file_delete_click", eventParams.build());
        Analytics.logEvent("event_file_delete_dialog_show", eventParams.build());
        DeleteConfirmDialog.INSTANCE.show(this$0, this$0.getString(R.string.delete_confirm_title), this$0.getString(R.string.delete_content),
                view2 -> onDeleteClick$lambda$3(eventParams, this$0, view2),
                view2 -> onDeleteClick$lambda$4(eventParams, view2));
    }

    /**
     * Confirm handler. An exception from deleteSelectedFiles is printed rather than passed to the
     * dialog, and in that case the activity stays open.
     */
    public static final void onDeleteClick$lambda$3(EventParams eventParams, FileManagerPreviewActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Logger.log("delete files");
        Analytics.logEvent("event_file_delete_dialog_confirm", eventParams.build());
        try {
            this$0.deleteSelectedFiles();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancel handler; it only logs the event and leaves the selections as they are.
     */
    public static final void onDeleteClick$lambda$4(EventParams eventParams, View view) {
        Analytics.logEvent("event_file_delete_dialog_cancel", eventParams.build());
    }

    /**
     * Nothing is shown once the activity is finishing or destroyed. The dialog is created on first
     * use and reused afterwards.
     */
    public final void showProgressDialog(boolean isDelWxEmotion) {
        if (!ub1c_2.ତ(this)) {
            return;
        }
        if (this.progressDialog == null) {
            this.progressDialog = new LoadingDialog(this);
        }
        LoadingDialog loadingDialog = this.progressDialog;
        Intrinsics.checkNotNull(loadingDialog);
        loadingDialog.show(isDelWxEmotion);
    }

    /**
     * Does nothing when no dialog was ever created, so it can run after a delete even if
     * showProgressDialog returned early.
     */
    public final void dismissProgressDialog() {
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog != null) {
            Intrinsics.checkNotNull(loadingDialog);
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView() {
        // Intent extras are read before the adapter is built, because the adapter's card layout
        // depends on mediaType. The preview-data observer is added only after the adapter and
        // pager exist, because onVideoListLoaded writes into the adapter and moves the pager.
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        this.source = intent.getStringExtra("source");
        Intent intent2 = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent2, "intent");
        this.mediaType = intent2.getStringExtra("media_type");
        // Falls back to the first page when the caller passed no position.
        final int intExtra = getIntent().getIntExtra("position", 0);
        getIntent().getIntExtra("id", -1);
        this.adapter = new FilePagerAdapter(this.mediaType);
        getBinding().viewPager.setAdapter(this.adapter);
        // Redraws the indicator for the new page first, then stores the position.
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                FileManagerPreviewActivity.onPageSelected(FileManagerPreviewActivity.this, i);
                FileManagerPreviewActivity.this.setCurrentPosition(i);
            }
        });
        // Maps the media type key to its analytics label. For example, media_type_image becomes
        // picture, while null or an unknown key leaves the label empty.
        String str = this.mediaType;
        String str2 = "";
        if (str != null) {
            switch (str) {
                case "media_type_doc":
                    str2 = "document";
                    break;
                case "media_type_bigfile":
                    str2 = "big_file";
                    break;
                case "media_type_audio":
                    str2 = "audio";
                    break;
                case "media_type_image":
                    str2 = "picture";
                    break;
                case "media_type_video":
                    str2 = "video";
                    break;
                default:
                    break;
            }
        }
        this.type = str2;
        Analytics.logEvent("event_file_preview_click", new EventParams().put("source", this.source).put("type", this.type).build());
        FileManagerPreviewActivity activity = this;
        // The observer is tied to this activity's lifecycle, and the start position captured above
        // is applied again on every emission, not only the first.
        FileDataProvider.Companion.getInstance().getPreviewData().observe(this, list -> onVideoListLoaded(activity, intExtra, list));
        getBinding().ivBack.setOnClickListener(view -> onBackClick(activity, view));
        getBinding().llLeft.setOnClickListener(view -> onSelectClick(activity, view));
        getBinding().llRight.setOnClickListener(view -> onDeleteClick(activity, view));
    }

    /**
     * Deletes checked files synchronously on the calling thread, collecting the removed items and
     * summing their sizes. Only the media-store updates and the closing UI work run later. A path
     * that no longer exists is not deleted, but its size still counts toward the freed total. For
     * example, checked files of 4 MB and 6 MB report 10 MB freed.
     */
    public final void deleteSelectedFiles() {
        showProgressDialog(false);
        // A LongRef holds the total so the background task can read it after the loop ends.
        final Ref.LongRef total = new Ref.LongRef();
        final ArrayList<MediaFileItem> arrayList = new ArrayList<>();
        final ArrayList arrayList2 = new ArrayList();
        FilePagerAdapter filePagerAdapter2 = this.adapter;
        Intrinsics.checkNotNull(filePagerAdapter2);
        List<MediaFileItem> videoItems2 = filePagerAdapter2.getVideoItems();
        Intrinsics.checkNotNull(videoItems2);
        for (MediaFileItem mediaFileItem : videoItems2) {
            arrayList2.add(mediaFileItem.getMediaFile().getPath());
            if (mediaFileItem.isChecked()) {
                total.element += mediaFileItem.getMediaFile().getSize();
                arrayList.add(mediaFileItem);
                File file = new File(mediaFileItem.getMediaFile().getPath());
                if (file.exists()) {
                    file.delete();
                }
            }
        }
        // Updates the media store off the UI thread, then reports back on it
        ThreadPool.execute(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                updateMediaStore();
                return Unit.INSTANCE;
            }

            // For each deleted item, rescans its parent directory and removes its path from the
            // media store, each step only while an application context is available. Every item in
            // this list was checked, so each path is then set to an empty string. The UI callback
            // is posted only after the loop finishes.
            public final void updateMediaStore() {
                for (MediaFileItem mediaFileItem2 : arrayList) {
                    String parentPath = mediaFileItem2.getMediaFile().getParentPath();
                    Context applicationContext = FileManagerPreviewActivity.this.getApplicationContext();
                    if (applicationContext != null) {
                        MediaScanHelper.scanDirectory(applicationContext, parentPath);
                    }
                    Context applicationContext2 = FileManagerPreviewActivity.this.getApplicationContext();
                    if (applicationContext2 != null) {
                        MediaScanHelper.deleteFromMediaStore(applicationContext2, mediaFileItem2.getMediaFile().getPath());
                    }
                    if (mediaFileItem2.isChecked()) {
                        // Cleared only after both media-store calls, because both of them read the
                        // path.
                        mediaFileItem2.getMediaFile().setPath("");
                    }
                }
                FileManagerPreviewActivity fileManagerPreviewActivity = FileManagerPreviewActivity.this;
                final FileManagerPreviewActivity fileManagerPreviewActivity2 = FileManagerPreviewActivity.this;
                final Ref.LongRef totalRef = total;
                fileManagerPreviewActivity.runOnUiThread(() -> onFilesDeleted(fileManagerPreviewActivity2, totalRef));
            }

            // Runs on the UI thread. It reloads the provider's list for this media type, shows the
            // freed total followed by a fixed message, dismisses the progress dialog and finishes.
            // The media type is asserted non-null first, because the switch in openMediaType needs
            // a value.
            private void onFilesDeleted(FileManagerPreviewActivity this$0, Ref.LongRef total) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(total, "$total");
                String str = this$0.getMediaType();
                Intrinsics.checkNotNull(str);
                FileManagerPreviewActivity.access$openMediaType(this$0, str);
                ToastHelper.Companion.show(this$0, Intrinsics.stringPlus(AppInstallChecker.INSTANCE.formatSize(total.element, false), " 空间已经释放"));
                FileManagerPreviewActivity.access$dismissProgressDialog(this$0);
                this$0.finish();
            }
        });
    }
}
