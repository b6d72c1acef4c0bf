/*
 * Checks that MediaViewModel scans the FileDataProvider root in background tasks per media type.
 * It keeps a group per type found in groupsByType, drops finished tasks from tasksByType, and
 * publishes one preview card per type found through the groups LiveData. The tree holds five
 * images and one document, to test the four-file cap and that absent types are skipped.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import provider.FileDataProvider;

@RunWith(RobolectricTestRunner.class)
public class MediaViewModelTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private void write(String path, String content) throws IOException {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes());
    }

    @Test
    public void previewCardsHoldUpToFourFilesOfEachKindFound() throws Exception {
        for (int i = 0; i < 5; i++) {
            write("DCIM/p" + i + ".jpg", "image" + i);
        }
        write("Documents/a.pdf", "doc");
        // The root is set before initTasks so the scan reads the temporary tree.
        FileDataProvider.Companion.getInstance().setRoot(folder.getRoot());
        MediaViewModel viewModel = new MediaViewModel();
        viewModel.initTasks();
        long end = System.currentTimeMillis() + 10_000;
        // Polls for up to ten seconds and idles the main looper each round, so work posted to the
        // main thread can run and fill both groups.
        while ((viewModel.groupsByType.get("media_type_image") == null || viewModel.groupsByType.get("media_type_doc") == null)
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Five images exist, but a preview card holds four.
        assertEquals(4, viewModel.groupsByType.get("media_type_image").mediumList.size());
        assertEquals(1, viewModel.groupsByType.get("media_type_doc").mediumList.size());
        // No video was written, so that type has no group, and the finished image task is no
        // longer kept.
        assertNull(viewModel.groupsByType.get("media_type_video"));
        assertNull(viewModel.tasksByType.get("media_type_image"));
        viewModel.clearTasks();
        ArrayList<FileWrapper> cards = viewModel.getGroupsLiveData().getValue();
        // A null list counts as 0, so a missing value fails on the count instead of with a
        // NullPointerException.
        assertEquals(2, cards == null ? 0 : cards.size());
    }
}
