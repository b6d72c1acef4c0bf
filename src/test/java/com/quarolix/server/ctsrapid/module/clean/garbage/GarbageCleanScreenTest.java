/*
 * Checks the junk scan and clean flow over real files written under the external storage root.
 * Setup points the scanning loader at that root and installs one app, so that its data folder
 * counts as an app cache while a folder of an app that is not installed counts as residue. The
 * main test checks the five groups and the total, unticks the residue, cleans the rest and then
 * sees the repeat start go straight to the result page. The second test checks that the clean
 * button does nothing when nothing is selected.
 */
package com.quarolix.server.ctsrapid.module.clean.garbage;

import static com.quarolix.server.ctsrapid.module.Screens.assertResultPage;
import static com.quarolix.server.ctsrapid.module.Screens.caller;
import static com.quarolix.server.ctsrapid.module.Screens.open;
import static com.quarolix.server.ctsrapid.module.Screens.started;
import static com.quarolix.server.ctsrapid.module.Screens.waitUntil;
import static com.quarolix.server.ctsrapid.module.Screens.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.clean.ui.CleanDisplayFragment;
import app.clean.ui.NewCleanUpFragment;
import app.garbage.AdLoader;
import app.util.AppInstallChecker;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.complete.FeatureType;

@RunWith(RobolectricTestRunner.class)
public class GarbageCleanScreenTest {
    private File root;

    @Before
    public void setUp() {
        // All files in these tests are written under this root, and the loader is pointed at the
        // same directory.
        root = Environment.getExternalStorageDirectory();
        AdLoader.release();
        AdLoader.getInstance().setRoot(root);
        // com.some.app is installed, so its folder is treated as an app cache; com.gone.app is
        // never installed, so its folder lands in the residue group.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.some.app";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private Fragment shown(WifiGarbageCleanActivity activity) {
        // The activity swaps fragments in fl_container, so the tests follow the flow by checking
        // which fragment is shown there.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void scanShowsTheGroupedJunkAndCleaningTheSelectedOpensTheResultPage() throws Exception {
        // Five files of 100 to 500 bytes, one per group, for a total of 1500 bytes.
        File cache = write(root, "Android/data/com.some.app/cache/c.bin", 100);
        File residue = write(root, "Android/data/com.gone.app/files/r.bin", 200);
        File apk = write(root, "Download/old.apk", 300);
        File ad = write(root, "ads/a.bin", 400);
        File log = write(root, "x.log", 500);

        Activity home = caller();
        WifiGarbageCleanActivity.Companion.start(home, "home");
        WifiGarbageCleanActivity activity = open(started(home));
        assertNotNull(activity.getBinding().linearLayout);
        // The display fragment must also have a view before its binding and adapter are read.
        waitUntil(() -> shown(activity) instanceof CleanDisplayFragment && shown(activity).getView() != null);

        CleanDisplayFragment display = (CleanDisplayFragment) shown(activity);
        assertEquals(5, display.adapter.getGroupCount());
        // formatSizeParts(1500, true) splits the total, and its first part is the figure shown in
        // tvSecond.
        String[] total = AppInstallChecker.INSTANCE.formatSizeParts(1500L, true);
        assertEquals(total[0], display.getBinding().tvSecond.getText().toString());
        // the residue group (third) holds the uninstalled app's folder; unticking it leaves it on disk
        assertEquals(1, display.adapter.getChildrenCount(2));
        // Unticking the residue's only child takes its 200 bytes off the selection: 1500 - 200 =
        // 1300.
        display.onChildChanged(2, 0);
        assertEquals(Long.valueOf(1300L), display.getViewModel().getSelectedSizeLive().getValue());
        assertEquals(activity.getString(R.string.clean_up_immediately, AppInstallChecker.INSTANCE.formatSize(1300L, false)),
                display.getBinding().tvFirst.getText().toString());

        // tvFirst is the clean button; it swaps in NewCleanUpFragment, which deletes the files and
        // then finishes the activity.
        display.getBinding().tvFirst.performClick();
        waitUntil(() -> shown(activity) instanceof NewCleanUpFragment);
        waitUntil(activity::isFinishing);
        Intent result = assertResultPage(started(activity), FeatureType.GARBAGE_CLEAN.ordinal());
        assertEquals(activity.getString(R.string.this_clean_up_garbage), result.getStringExtra("describe"));
        // Every ticked file is gone, while the unticked residue file is still on disk.
        assertFalse(cache.exists() || apk.exists() || ad.exists() || log.exists());
        assertTrue(residue.exists());

        // within the hour the next start goes straight to the result page
        WifiGarbageCleanActivity.Companion.start(home, "home");
        // A repeat start opens the result page at once, with the no-garbage text as its describe
        // extra instead of the cleaned text.
        Intent again = assertResultPage(started(home), FeatureType.GARBAGE_CLEAN.ordinal());
        assertEquals(activity.getString(R.string.no_mobile_phone_garbage_found), again.getStringExtra("describe"));
    }

    @Test
    public void cleanButtonWithNothingSelectedStaysOnTheList() throws Exception {
        // A single 50-byte file, so deselecting its group leaves nothing selected.
        write(root, "y.tmp", 50);
        WifiGarbageCleanActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), WifiGarbageCleanActivity.class));
        waitUntil(() -> shown(activity) instanceof CleanDisplayFragment && shown(activity).getView() != null);
        CleanDisplayFragment display = (CleanDisplayFragment) shown(activity);
        // Toggling group 4 drops the only selected file, which brings the selected size to 0.
        display.onGroupToggled(4);
        assertEquals(Long.valueOf(0L), display.getViewModel().getSelectedSizeLive().getValue());
        display.getBinding().tvFirst.performClick();
        waitUntil(() -> true);
        // With nothing selected the button keeps the list fragment and the activity open.
        assertTrue(shown(activity) instanceof CleanDisplayFragment);
        assertFalse(activity.isFinishing());
    }
}
