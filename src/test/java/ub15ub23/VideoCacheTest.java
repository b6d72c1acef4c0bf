/*
 * Builds a fake storage tree under a temporary folder, points the shared NetworkStateListener at
 * it and checks what loadVideos finds for key 17, what deleteVideos removes and how isEnabled
 * follows selection. The numbers show which files key 17 found. Every item but x.mp4 is selected,
 * and then one item is deleted, 10 bytes are freed and notes.txt stays. So key 17 found the
 * 10-byte cache file and x.mp4, but not notes.txt.
 */
package ub15ub23;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.util.List;

import video.model.ScanResult2;
import video.model.VideoItem;
import com.quarolix.server.ctsrapid.module.Screens;

@RunWith(RobolectricTestRunner.class)
public class VideoCacheTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File write(String path, int size) throws IOException {
        return Screens.write(folder.getRoot(), path, size);
    }

    @Test
    public void findsCachedVideosAndDeletesOnlyTheSelected() throws IOException {
        write("Android/data/com.ss.android.ugc.aweme/cache/video/abc", 10);
        File kept = write("Android/data/com.ss.android.ugc.aweme/files/x.mp4", 20);
        File other = write("Android/data/com.ss.android.ugc.aweme/files/notes.txt", 30);
        write("Android/data/com.smile.gifmaker/files/y.mp4", 40);
        // The instance is shared, so setRoot must come before any load for the scan to see this
        // test's folder.
        NetworkStateListener manager = NetworkStateListener.Companion.getInstance();
        manager.setRoot(folder.getRoot());
        ScanResult2 result = manager.loadVideos(17);
        assertEquals(2, result.getTotalCount());
        for (List<VideoItem> videos : result.getGroupedVideos().values()) {
            for (VideoItem video : videos) {
                video.setSelected(!video.getPath().equals(kept.getPath()));
            }
        }
        assertTrue(manager.isEnabled(17));
        // A one-element array lets the lambda hand back the freed size, since a Java lambda cannot
        // assign to a local variable.
        long[] freed = new long[1];
        assertEquals(1, manager.deleteVideos(17, size -> freed[0] = size));
        assertEquals(10L, freed[0]);
        assertTrue(kept.exists());
        assertTrue(other.exists());
        assertEquals(1, manager.loadVideos(17).getTotalCount());
        assertEquals(1, manager.loadVideos(18).getTotalCount());
        for (List<VideoItem> videos : manager.loadVideos(17).getGroupedVideos().values()) {
            videos.get(0).setSelected(false);
        }
        assertFalse(manager.isEnabled(17));
    }
}
