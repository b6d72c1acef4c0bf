/*
 * Writes WeChat-like files of known sizes under a temporary root, points ScanManager at it and
 * checks the size it puts under each kind. It then drives PellaNiaViewModel with those items:
 * unchecking the pictures leaves 40 bytes selected, and clean deletes only the files of checked
 * kinds.
 */
package app.clean;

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
import java.util.ArrayList;
import java.util.List;

import wxmodel.PellaNiaItem;
import wxmodel.PellaNiaViewModel;
import com.quarolix.server.ctsrapid.module.Screens;

@RunWith(RobolectricTestRunner.class)
public class WeChatCleanTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File write(String path, int size) throws IOException {
        return Screens.write(folder.getRoot(), path, size);
    }

    @Test
    public void scanSortsWeChatFilesByKindAndCleanDeletesTheChecked() throws IOException {
        File cache = write("Android/data/com.tencent.mm/cache/a", 10);
        File picture = write("tencent/MicroMsg/abc/image2/p.jpg", 20);
        write("tencent/MicroMsg/abc/sns/s", 30);
        // A db file fits no kind, so it must survive the clean.
        File unknown = write("tencent/MicroMsg/abc/db/x.db", 40);
        ScanManager manager = ScanManager.Companion.getInstance();
        manager.setRoot(folder.getRoot());
        List<String> paths = new ArrayList<>();
        // The Kotlin callback returns Unit, so the Java lambda has to return Unit.INSTANCE.
        List<PellaNiaItem> items = manager.scan(path -> { paths.add(path); return kotlin.Unit.INSTANCE; });
        assertEquals(10L, manager.items(ScanManager.TYPE_CACHE).get(0).getSize());
        assertEquals(20L, manager.items(ScanManager.TYPE_PICTURES).get(0).getSize());
        assertEquals(30L, manager.items(ScanManager.TYPE_MOMENTS).get(0).getSize());
        // The received-files kind is listed even with nothing found, at size 0.
        assertEquals(0L, manager.items(ScanManager.TYPE_FILES).get(0).getSize());
        // The progress callback must have reported the account folder abc among the paths it read.
        assertTrue(paths.contains(new File(folder.getRoot(), "tencent/MicroMsg/abc").getPath()));

        PellaNiaViewModel viewModel = new PellaNiaViewModel();
        viewModel.getItems().setValue(new ArrayList<>(items));
        viewModel.toggleItem(manager.items(ScanManager.TYPE_PICTURES).get(0));
        // Traced: cache 10 plus moments 30 gives 40, since the pictures are now unchecked and
        // received files start unchecked.
        assertEquals(Long.valueOf(40L), viewModel.getSelectedSize().getValue());
        int[] calls = new int[1];
        // setCleanCallback already runs clean, so the extra clean below checks that the callback
        // still fires only once.
        viewModel.setCleanCallback(done -> calls[0]++);
        viewModel.clean();
        assertFalse(cache.exists());
        // The picture survives because it was unchecked before the clean.
        assertTrue(picture.exists());
        assertTrue(unknown.exists());
        assertEquals(1, calls[0]);
    }
}
