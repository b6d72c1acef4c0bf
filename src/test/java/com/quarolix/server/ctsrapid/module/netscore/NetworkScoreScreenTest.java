package com.quarolix.server.ctsrapid.module.netscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import app.speed.SpeedTestViewModel;
import prefs.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class NetworkScoreScreenTest {

    @After
    public void tearDown() {
        SpeedTestViewModel.delayHost = "www.baidu.com";
        SpeedTestViewModel.delayPort = 80;
    }

    @Test
    public void scoreTestMeasuresTheDelayAndSavesTheScoreForTheResultPage() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
            SpeedTestViewModel.delayHost = "127.0.0.1";
            SpeedTestViewModel.delayPort = server.getLocalPort();
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            NetworkSoreTestActivity.Companion.start2(home, "Home", "finish_page");
            Intent intent = shadowOf(home).getNextStartedActivity();
            NetworkSoreTestActivity activity = Robolectric.buildActivity(NetworkSoreTestActivity.class, intent).setup().get();
            assertEquals("已连接 Home", activity.getBinding().label7.getText().toString());

            Intent next = null;
            long end = System.currentTimeMillis() + 30_000;
            while (next == null && System.currentTimeMillis() < end) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                next = shadowOf(activity).getNextStartedActivity();
            }
            assertTrue(WifiRecommandActivity.class.isAssignableFrom(Class.forName(next.getComponent().getClassName())));
            assertEquals("正常", activity.getBinding().label3.getText().toString());
            assertEquals(NetworkSoreTestActivity.Companion.getNetScore(), SharedPrefs.INSTANCE.getInt("score", 0));
            assertFalse(NetworkSoreTestActivity.Companion.isScoreExpired());
        }
    }
}
