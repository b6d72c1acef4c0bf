/*
 * Follows the chat-app clean from the feature router to the result page. Routing feature 2 without
 * the com.tencent.mm package installed only shows a toast; once the package is installed it opens
 * WifiPellaNiaActivity, whose fragment lists the scanned files under the external storage root.
 * Cleaning deletes the checked files, leaves received files in place and reports the freed size on
 * the result page. A repeat start finishes at once and opens the result page.
 */
package com.quarolix.server.ctsrapid.module.clean.wechat;

import static com.quarolix.server.ctsrapid.module.Screens.assertResultPage;
import static com.quarolix.server.ctsrapid.module.Screens.caller;
import static com.quarolix.server.ctsrapid.module.Screens.open;
import static com.quarolix.server.ctsrapid.module.Screens.started;
import static com.quarolix.server.ctsrapid.module.Screens.waitUntil;
import static com.quarolix.server.ctsrapid.module.Screens.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.clean.ScanManager;
import app.feature.home.CleanFeatureRouter;
import app.util.AppInstallChecker;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.complete.FeatureType;
import pellania.ui.PellaNiaFragment;

@RunWith(RobolectricTestRunner.class)
public class WeChatCleanScreenTest {

    @Test
    public void weChatCleanDeletesTheCheckedFilesAndOpensTheResultPage() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // The scan manager reads from the same root the test writes into.
        ScanManager.Companion.getInstance().setRoot(root);
        // 10 bytes of cache, 20 of pictures and 40 of received files, so the checked total is 10 +
        // 20 = 30.
        File cache = write(root, "Android/data/com.tencent.mm/cache/a", 10);
        File picture = write(root, "tencent/MicroMsg/abc/image2/p.jpg", 20);
        File received = write(root, "tencent/MicroMsg/abc/download/f.pdf", 40);

        Activity tools = caller();
        CleanFeatureRouter.INSTANCE.openFeature(2, tools, "feature");
        // With the package absent, the router starts nothing and only shows the toast asserted
        // below.
        assertNull(shadowOf(tools).getNextStartedActivity());
        assertEquals("尚未安装微信", ShadowToast.getTextOfLatestToast());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // With the package installed, the same route now starts the clean screen.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        CleanFeatureRouter.INSTANCE.openFeature(2, tools, "feature");
        WifiPellaNiaActivity activity = open(started(tools));
        PellaNiaFragment fragment = (PellaNiaFragment) activity.getSupportFragmentManager().findFragmentById(R.id.parent);
        // The scan fills the adapter on its own; the test waits until it holds four items.
        waitUntil(() -> fragment.mAdapter.getItemCount() == 4);
        // received files start unchecked: the button offers the caches and pictures only
        assertEquals(activity.getString(R.string.wechat_clean_text, AppInstallChecker.INSTANCE.formatSize(30L, false)),
                fragment.getBinding().textView.getText().toString());

        fragment.getBinding().textView.performClick();
        waitUntil(activity::isFinishing);
        // The describe text ends with the same 30-byte size the button showed, so only checked
        // files are counted as cleaned.
        assertEquals("本次清理微信:" + AppInstallChecker.INSTANCE.formatSize(30L, false),
                assertResultPage(started(activity), FeatureType.WX_CLEAN.ordinal()).getStringExtra("describe"));
        assertFalse(cache.exists() || picture.exists());
        assertTrue(received.exists());

        // cleaned within the hour: the next start shows the result page at once
        CleanFeatureRouter.INSTANCE.openFeature(2, tools, "feature");
        WifiPellaNiaActivity again = open(started(tools));
        // The screen finishes straight after it is created because the clean ran within the hour.
        assertTrue(again.isFinishing());
        assertResultPage(started(again), FeatureType.WX_CLEAN.ordinal());
    }
}
