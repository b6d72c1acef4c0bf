/*
 * Runs the file manager screens against real files under the external storage root, which the file
 * provider is pointed at. The helpers lay a RecyclerView out at phone size so a given row exists
 * and can be tapped, and press delete in the confirm dialog. The tests cover deleting a whole
 * image folder by tab, deleting the opened file from the preview, and reviewing duplicate groups,
 * where every copy but the first is selected. Further tests check that unchecking a copy in the
 * preview protects it when the list deletes the group, and that the slimming overview opens a list
 * for each kind.
 */
package com.quarolix.server.ctsrapid.module.filemanager;

import static com.quarolix.server.ctsrapid.module.Screens.caller;
import static com.quarolix.server.ctsrapid.module.Screens.nextTap;
import static com.quarolix.server.ctsrapid.module.Screens.open;
import static com.quarolix.server.ctsrapid.module.Screens.started;
import static com.quarolix.server.ctsrapid.module.Screens.waitUntil;
import static com.quarolix.server.ctsrapid.module.Screens.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.databinding.ImageTextBinding4;
import app.util.AppInstallChecker;
import com.quarolix.server.ctsrapid.R;
import model.MediaFileItem;
import provider.FileDataProvider;

@RunWith(RobolectricTestRunner.class)
public class FileScreensTest {
    private File root;

    @Before
    public void setUp() {
        root = Environment.getExternalStorageDirectory();
        // The provider scans the same root that the tests write into.
        FileDataProvider.Companion.getInstance().setRoot(root);
        // Storage permissions are granted before any screen starts, so the screens can read and
        // delete files.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Lays the list out as on a phone screen, scrolled to the row at the position, and gives that row. */
    private static View row(RecyclerView list, int position) {
        // Two passes: scrollToPosition takes effect on the next layout, so the second measure and
        // layout put the wanted row on screen.
        for (int pass = 0; pass < 2; pass++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            list.scrollToPosition(position);
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAdapterPosition(list.getChildAt(i)) == position) {
                return list.getChildAt(i);
            }
        }
        // The row was not among the laid-out children, even after scrolling to it.
        throw new AssertionError("row " + position + " not laid out");
    }

    private static void tap(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** Presses delete in the confirmation dialog the screen opened. */
    private static void confirmDelete() {
        // text_two is the delete button of the confirm dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_two).performClick();
    }

    @Test
    public void imagesAreGroupedByFolderAndAFolderSelectedWholeIsDeleted() throws Exception {
        // Two images in different folders and a PDF that the image list ignores; the screen
        // settles at three tabs and two items.
        File camera = write(root, "DCIM/Camera/a.jpg", 100);
        File picture = write(root, "Pictures/b.png", 200);
        write(root, "Documents/c.pdf", 300);
        Activity tools = caller();
        FileManagerActivity.Companion.start(tools, "media_type_image", -1, "cleaner");
        FileManagerActivity activity = open(started(tools));
        waitUntil(() -> activity.getBinding().tabLayout.getTabCount() == 3 && activity.getAdapter().getItems().size() == 2);
        nextTap();

        // Tabs are matched by their tag, not by position, so the test selects the DCIM tab
        // wherever it sits.
        for (int i = 0; i < 3; i++) {
            if ("DCIM".equals(activity.getBinding().tabLayout.getTabAt(i).getTag())) {
                activity.getBinding().tabLayout.getTabAt(i).select();
            }
        }
        assertEquals(1, activity.getAdapter().getItems().size());
        // Tapping the tab container selects the whole folder, so the title shows its size, 100
        // bytes.
        activity.getBinding().tabContainer.performClick();
        assertEquals(AppInstallChecker.INSTANCE.formatSize(100L, false), activity.getBinding().titleText.getText().toString());

        nextTap();
        // emptyLayout is the delete control here, and it opens the confirm dialog.
        activity.getBinding().emptyLayout.performClick();
        confirmDelete();
        // Once the DCIM folder is emptied its tab goes away, leaving two.
        waitUntil(() -> activity.getBinding().tabLayout.getTabCount() == 2);
        assertFalse(camera.exists());
        assertTrue(picture.exists());
    }

    @Test
    public void previewOpensOnTheTappedFileAndDeletesItWhenSelected() throws Exception {
        // a.pdf is newer (1,000,000) than b.txt (500,000), so the list puts b.txt second, at index
        // 1.
        write(root, "Documents/a.pdf", 100).setLastModified(1_000_000L);
        File tapped = write(root, "Documents/b.txt", 200);
        tapped.setLastModified(500_000L);
        FileManagerActivity list = open(new Intent(RuntimeEnvironment.getApplication(), FileManagerActivity.class)
                .putExtra("media_type", "media_type_doc").putExtra("source", "cleaner"));
        waitUntil(() -> list.getAdapter().getItems().size() == 2);
        assertEquals(tapped.getPath(), ((MediaFileItem) list.getAdapter().getItems().get(1)).getMediaFile().getPath());

        tap(list.getBinding().recyclerView, 1);
        FileManagerPreviewActivity preview = open(started(list));
        waitUntil(() -> preview.getAdapter().getCount() == 2);
        // The preview opens on the tapped file's index, not on the first page.
        assertEquals(1, preview.getBinding().viewPager.getCurrentItem());

        // Per the test's name, llLeft selects the shown file, then llRight asks to delete the
        // selection.
        preview.getBinding().llLeft.performClick();
        nextTap();
        preview.getBinding().llRight.performClick();
        confirmDelete();
        waitUntil(() -> !tapped.exists());
        assertTrue(new File(root, "Documents/a.pdf").exists());
    }

    @Test
    public void duplicatesAreReviewedByGroupAndAllButTheFirstCopyDeleted() throws Exception {
        // x.jpg and y.jpg are written the same way, while z.jpg gets 4 bytes of other content, so
        // all three match in size but only two form a group.
        File first = write(root, "A/x.jpg", 4);
        File second = write(root, "B/y.jpg", 4);
        File other = write(root, "C/z.jpg", 0);
        java.nio.file.Files.write(other.toPath(), "diff".getBytes());

        Activity tools = caller();
        FileManagerDuplicateFileActivity.Companion.start(tools, "cleaner");
        FileManagerDuplicateFileActivity activity = open(started(tools));
        waitUntil(() -> activity.getAdapter().getItems().size() == 1);

        tap(activity.getBinding().listView, 0);
        FileManagerDuplicatePreActivity group = open(started(activity));
        // Three items: the group header and its two copies.
        waitUntil(() -> group.getAdapter().getItems().size() == 3);
        // the group's header selects every copy but the first
        ((ImageTextBinding4) DataBindingUtil.getBinding(row(group.getBinding().scanList, 0))).textTitle.performClick();
        nextTap();
        group.getBinding().rightPanel.performClick();
        confirmDelete();
        waitUntil(() -> group.isFinishing() && activity.isFinishing());
        // Exactly one of the two copies survives, whichever one the screen treats as first.
        assertNotEquals(first.exists(), second.exists());
        assertTrue(other.exists());
    }

    @Test
    public void aCopyUncheckedInThePreviewIsKeptWhenTheListDeletesItsGroup() throws Exception {
        // Three equal copies make one group, whose header and three rows give four items in the
        // preview.
        File[] copies = {write(root, "A/x.jpg", 4), write(root, "B/y.jpg", 4), write(root, "C/z.jpg", 4)};
        Activity tools = caller();
        FileManagerDuplicateFileActivity.Companion.start(tools, "cleaner");
        // The controller is kept so the list can be paused and resumed after the preview closes.
        ActivityController<FileManagerDuplicateFileActivity> screen =
                Robolectric.buildActivity(FileManagerDuplicateFileActivity.class, started(tools)).setup();
        FileManagerDuplicateFileActivity activity = screen.get();
        waitUntil(() -> activity.getAdapter().getItems().size() == 1);
        // ticking the group selects every copy but the first
        row(activity.getBinding().listView, 0).findViewById(R.id.iv_check_box).performClick();
        nextTap();
        tap(activity.getBinding().listView, 0);
        FileManagerDuplicatePreActivity group = open(started(activity));
        waitUntil(() -> group.getAdapter().getItems().size() == 4);
        // Row 3 is the last copy, and tapping it unchecks it.
        tap(group.getBinding().scanList, 3);
        String unchecked = ((MediaFileItem) group.getAdapter().getItems().get(3)).getMediaFile().getPath();
        group.finish();
        // Pausing and resuming makes the list take in the change made in the preview before it
        // deletes.
        screen.pause().resume();

        nextTap();
        activity.getBinding().leftBox.performClick();
        confirmDelete();
        // The selection is cleared once the group's deletion has run.
        waitUntil(activity.selectedGroups::isEmpty);
        assertTrue(new File(unchecked).exists());
        // The first copy is never selected and the unchecked copy is kept, so two of the three
        // remain.
        assertEquals(2, java.util.Arrays.stream(copies).filter(File::exists).count());
    }

    @Test
    public void slimmingOverviewShowsEachKindAndOpensItsList() throws Exception {
        // One image and one audio file give two kinds in the overview.
        write(root, "DCIM/a.jpg", 100);
        write(root, "Music/b.mp3", 200);
        PhoneLighteningActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), PhoneLighteningActivity.class));
        waitUntil(() -> activity.getAdapter().getItems().size() == 2);
        assertEquals(View.VISIBLE, activity.getBinding().recycler.getVisibility());

        for (int i = 0; i < 2; i++) {
            // cl_third on each row opens the file list for that row's kind.
            row(activity.getBinding().recycler, i).findViewById(R.id.cl_third).performClick();
        }
        java.util.Set<String> types = new java.util.HashSet<>();
        for (int i = 0; i < 2; i++) {
            // Both rows' intents are queued on the overview, read in the order they were started.
            Intent next = started(activity);
            assertEquals(FileManagerActivity.class.getName(), next.getComponent().getClassName());
            types.add(next.getStringExtra("media_type"));
        }
        // Compared as a set, so the order of the two rows does not matter.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("media_type_image", "media_type_audio")), types);
    }
}
