/*
 * Builds a fake storage tree in a TemporaryFolder and points the AdLoader singleton at it. The
 * tests then check how found files are grouped into cache, residue, install-package, ad and other
 * junk, the running size total, a clean of only the selected items, and how CleanViewModel pairs
 * result lists with groups. setUp releases the singleton before fetching it, so each test starts
 * with a fresh loader.
 */
package app.garbage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.clean.CleanViewModel;
import appcontext.ContextProvider;
import com.quarolix.server.ctsrapid.module.Screens;

@RunWith(RobolectricTestRunner.class)
public class JunkScanTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File root;
    private AdLoader loader;

    @Before
    public void setUp() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.Companion.getInstance().init(app);
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.installed.app";
        // Only com.installed.app is registered with the shadow package manager; this is what
        // separates its cache from the leftover folder of com.gone.app.
        shadowOf(app.getPackageManager()).installPackage(installed);
        root = folder.getRoot();
        // Every file has a distinct size, so a group's size names the file it holds: 100 cache, 70
        // kept app file, 200 residue, 300 package, 400 ad, 50 log and 1000 picture.
        write("Android/data/com.installed.app/cache/a.bin", 100);
        write("Android/data/com.installed.app/files/keep.bin", 70);
        write("Android/data/com.gone.app/files/b.bin", 200);
        write("Download/x.apk", 300);
        write("ads/c.bin", 400);
        write("logs/d.log", 50);
        write("Pictures/e.jpg", 1000);
        // Without the release, items found by an earlier test would stay in the singleton's lists.
        AdLoader.release();
        loader = AdLoader.getInstance();
        loader.setRoot(root);
    }

    private File write(String path, int size) throws IOException {
        return Screens.write(root, path, size);
    }

    @Test
    public void scanGroupsJunkByKindAndReportsRunningTotal() {
        List<Long> totals = new ArrayList<>();
        loader.setListener(new CleanListener() {
            @Override
            public void onSizeChanged(long size) {
                totals.add(size);
            }

            @Override
            public void onMessage(String msg) {
            }
        });
        // refresh has finished filling the lists by the time it returns, since the assertions
        // follow it with no waiting.
        loader.refresh();
        assertEquals(100, loader.cacheGarbage().get(0).getSize());
        assertEquals("com.installed.app", loader.cacheGarbage().get(0).getAppPackageName());
        assertEquals(200, loader.residueGarbage().get(0).getSize());
        assertEquals(300, loader.installGarbage().get(0).getSize());
        assertEquals(400, loader.adGarbage().get(0).getSize());
        assertEquals(50, loader.otherGarbage().get(0).getSize());
        // 100 + 200 + 300 + 400 + 50 = 1050; the kept app file (70) and the picture (1000) are not
        // junk.
        assertEquals(1050L, loader.selectedTotal());
        // The last size the listener receives is the full total, so the updates build up to it.
        assertEquals(Long.valueOf(1050L), totals.get(totals.size() - 1));
    }

    @Test
    public void cleanRemovesExactlyTheSelectedFinds() {
        loader.refresh();
        // Deselecting the 300-byte package leaves 1050 − 300 = 750 selected.
        loader.installGarbage().get(0).setSelected(false);
        assertEquals(750L, loader.selectedTotal());
        // Clean removes the residue and ad directories entirely, but in the installed app's folder
        // only the cache file, so files/keep.bin survives.
        loader.clean();
        assertTrue(new File(root, "Download/x.apk").exists());
        assertTrue(new File(root, "Pictures/e.jpg").exists());
        assertTrue(new File(root, "Android/data/com.installed.app/files/keep.bin").exists());
        assertFalse(new File(root, "Android/data/com.installed.app/cache/a.bin").exists());
        assertFalse(new File(root, "Android/data/com.gone.app").exists());
        assertFalse(new File(root, "ads").exists());
        assertFalse(new File(root, "logs/d.log").exists());
        // The total after cleaning is 0, and the unselected package is still listed with its 300
        // bytes.
        assertEquals(300L, loader.selectedTotal() + loader.installGarbage().get(0).getSize());
        // Cleaned items are dropped from their lists instead of being kept with a zero size.
        assertTrue(loader.cacheGarbage().isEmpty());
    }

    @Test
    public void resultListsArePairedWithTheirGroups() {
        // CleanViewModel reads the same tree that setUp prepared, which is why the expected sizes
        // match the files written there.
        CleanViewModel viewModel = new CleanViewModel();
        viewModel.createDefaultGroups();
        List<List<GarbageItem>> lists = viewModel.refreshAndBuildGroups();
        List<GarbageGroup> groups = viewModel.getGroupsLive().getValue();
        // List i must belong to group i; every type not named in the chain falls back to the
        // 50-byte log.
        for (int i = 0; i < groups.size(); i++) {
            GarbageType type = groups.get(i).getType();
            long size = lists.get(i).isEmpty() ? 0 : lists.get(i).get(0).getSize();
            long expected = type == GarbageType.CACHE_GARBAGE ? 100 : type == GarbageType.AD_GARBAGE ? 400
                    : type == GarbageType.UNLOAD_RESIDUE ? 200 : type == GarbageType.INSTALL_PACKAGE ? 300 : 50;
            assertEquals(type.name(), expected, size);
        }
        viewModel.updateGroups(lists);
        // Idling the main looper lets the posted group updates land before an item is toggled.
        ShadowLooper.idleMainLooper();
        // Toggling the first item of the first group, the 100-byte cache entry, deselects it; the
        // group's selection drops to 0 and the overall total to 1050 − 100 = 950.
        viewModel.toggleItem(0, 0);
        assertFalse(lists.get(0).get(0).getAppGarbage().getSelected());
        assertEquals(0L, groups.get(0).getSelectedSize());
        assertEquals(Long.valueOf(950L), viewModel.getSelectedSizeLive().getValue());
    }
}
