/*
 * Runs the network score screen against a local listening socket. SpeedTestViewModel's static
 * delay host and port are redirected to loopback, the activity is started through start2 via the
 * Screens helpers, and the test waits until it starts the result page. It then checks the delay
 * label, that the stored "score" equals getNetScore, and that the score is not reported expired.
 */
package com.quarolix.server.ctsrapid.module.netscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.quarolix.server.ctsrapid.module.Screens;
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;

import app.speed.SpeedTestViewModel;
import prefs.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class NetworkScoreScreenTest {

    @After
    public void tearDown() {
        // The host and port are static, so they are restored after each test to keep later tests
        // off the loopback server.
        SpeedTestViewModel.delayHost = "www.baidu.com";
        SpeedTestViewModel.delayPort = 80;
    }

    @Test
    public void scoreTestMeasuresTheDelayAndSavesTheScoreForTheResultPage() throws Exception {
        // Port 0 picks a free port; the test never calls accept, so connects complete through the
        // listen backlog of 5.
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
            SpeedTestViewModel.delayHost = "127.0.0.1";
            SpeedTestViewModel.delayPort = server.getLocalPort();
            Activity home = Screens.caller();
            NetworkSoreTestActivity.Companion.start2(home, "Home", "finish_page");
            NetworkSoreTestActivity activity = Screens.open(Screens.started(home));
            assertEquals("已连接 Home", activity.getBinding().label7.getText().toString());

            Intent[] next = new Intent[1];
            // The one-element array lets the lambda hand out the intent it polled, and polling
            // stops at the first started activity.
            Screens.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
            assertTrue(WifiRecommandActivity.class.isAssignableFrom(Screens.classOf(next[0])));
            assertEquals("正常", activity.getBinding().label3.getText().toString());
            // The score saved in shared preferences under "score" must equal the companion's
            // current value; the default 0 only appears if nothing was saved.
            assertEquals(NetworkSoreTestActivity.Companion.getNetScore(), SharedPrefs.INSTANCE.getInt("score", 0));
            assertFalse(NetworkSoreTestActivity.Companion.isScoreExpired());
        }
    }
}
