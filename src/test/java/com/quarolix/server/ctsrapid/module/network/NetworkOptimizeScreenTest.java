package com.quarolix.server.ctsrapid.module.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NetworkOptimizeScreenTest {

    @Test
    public void optimisationOpensTheResultPageThenIsSkippedWithinItsInterval() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        WifiNetworkOptimizeActivity.Companion.launch(home, "Home");
        Intent intent = shadowOf(home).getNextStartedActivity();
        WifiNetworkOptimizeActivity activity = Robolectric.buildActivity(WifiNetworkOptimizeActivity.class, intent).setup().get();
        Intent next = null;
        long end = System.currentTimeMillis() + 30_000;
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        assertTrue(WifiRecommandActivity.class.isAssignableFrom(Class.forName(next.getComponent().getClassName())));
        assertFalse(WifiNetworkOptimizeActivity.Companion.shouldShowRecommend());

        WifiNetworkOptimizeActivity.Companion.launch(home, "Home");
        assertTrue(WifiRecommandActivity.class.isAssignableFrom(
                Class.forName(shadowOf(home).getNextStartedActivity().getComponent().getClassName())));
    }
}
