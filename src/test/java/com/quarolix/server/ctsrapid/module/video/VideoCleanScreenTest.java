/*
 * Tests the video cleaning screen that CleanFeatureRouter opens for feature ids 17 and 18. setUp
 * points NetworkStateListener at the external storage root and installs two packages. Each test
 * opens the screen from a caller activity, lets it scan under that root, and checks the result
 * page it opens. The first test writes two videos into the cache folder of the first package,
 * keeps one and deletes the other. The second writes nothing, so the screen finds no videos and
 * finishes on its own.
 */
package com.quarolix.server.ctsrapid.module.video;

import static com.quarolix.server.ctsrapid.module.Screens.assertResultPage;
import static com.quarolix.server.ctsrapid.module.Screens.caller;
import static com.quarolix.server.ctsrapid.module.Screens.open;
import static com.quarolix.server.ctsrapid.module.Screens.started;
import static com.quarolix.server.ctsrapid.module.Screens.waitUntil;
import static com.quarolix.server.ctsrapid.module.Screens.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.feature.home.CleanFeatureRouter;
import caldetor.CaldeTorFragment;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.complete.FeatureType;
import ub15ub23.NetworkStateListener;
import video.model.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class VideoCleanScreenTest {
    private File root;

    @Before
    public void setUp() {
        // Test files are written under this root and setRoot makes the scan look there, so both
        // must use the same directory.
        root = Environment.getExternalStorageDirectory();
        NetworkStateListener.Companion.getInstance().setRoot(root);
        // Only package names are set, and that is all the paths written below depend on.
        for (String name : new String[]{"com.ss.android.ugc.aweme", "com.smile.gifmaker"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    private static CaldeTorFragment fragment(WifiCaldeTorActivity activity) {
        // The screen's fragment is placed in android.R.id.content, so it is found by that
        // container id.
        return (CaldeTorFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void douyinCleanDeletesTheSelectedVideosAndOpensTheResultPage() throws Exception {
        // Sizes of 100 and 200 bytes keep the two files apart. The path is under the first
        // installed package's Android/data cache folder.
        File kept = write(root, "Android/data/com.ss.android.ugc.aweme/cache/a.mp4", 100);
        File gone = write(root, "Android/data/com.ss.android.ugc.aweme/cache/b.mp4", 200);
        Activity tools = caller();
        CleanFeatureRouter.INSTANCE.openFeature(17, tools, "feature");
        WifiCaldeTorActivity activity = open(started(tools));
        CaldeTorFragment fragment = fragment(activity);
        // Waits for the scan to list both files, after which textFour shows the count "2".
        waitUntil(() -> fragment.mAdapter.getItemCount() == 2);
        assertEquals("2", fragment.getBinding().textFour.getText().toString());

        for (Object item : fragment.mAdapter.getItems()) {
            if (((VideoItem) item).getPath().equals(kept.getPath())) {
                // Clicking the kept video takes it out of the deletion. After the clean it still
                // exists while the other file is gone, which shows both videos start out selected.
                fragment.onItemClick((VideoItem) item);
            }
        }
        // textTwo starts the clean. The activity finishes once the clean is done, so waiting on
        // isFinishing waits for the deletion.
        fragment.getBinding().textTwo.performClick();
        waitUntil(activity::isFinishing);
        // The description is clean_video_num followed by the number of deleted files and a suffix:
        // one file deleted gives 1.
        assertEquals(activity.getString(R.string.clean_video_num) + "1个",
                assertResultPage(started(activity), FeatureType.DOU_YIN.ordinal()).getStringExtra("describe"));
        assertTrue(kept.exists());
        assertFalse(gone.exists());
    }

    @Test
    public void kuaishouWithNoCachedVideosGoesToTheResultPage() throws Exception {
        Activity tools = caller();
        CleanFeatureRouter.INSTANCE.openFeature(18, tools, "feature");
        WifiCaldeTorActivity activity = open(started(tools));
        // Feature id 18 opens the same activity with the ks_clean title. Nothing was written for
        // its package, so the scan finds no videos and the description is found_no_videos.
        assertEquals(activity.getString(R.string.ks_clean), fragment(activity).getBinding().innerBinding.titleText.getText().toString());
        waitUntil(activity::isFinishing);
        assertEquals(activity.getString(R.string.found_no_videos),
                assertResultPage(started(activity), FeatureType.KUAI_SHOU.ordinal()).getStringExtra("describe"));
    }
}
