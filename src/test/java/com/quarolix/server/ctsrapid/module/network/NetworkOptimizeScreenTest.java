/*
 * Starts the network optimisation screen through its launch helper and waits for it to open the
 * result page. It then checks that shouldShowRecommend turns false, and that a second launch from
 * the same caller goes straight to the result page without the optimisation screen.
 */
package com.quarolix.server.ctsrapid.module.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.quarolix.server.ctsrapid.module.Screens;
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkOptimizeScreenTest {

    @Test
    public void optimisationOpensTheResultPageThenIsSkippedWithinItsInterval() {
        Activity home = Screens.caller();
        WifiNetworkOptimizeActivity.Companion.launch(home, "Home");
        WifiNetworkOptimizeActivity activity = Screens.open(Screens.started(home));
        Intent[] next = new Intent[1];
        // Polls until the activity starts its next screen, keeping the intent in the one-element
        // array for the check below.
        Screens.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertTrue(WifiRecommandActivity.class.isAssignableFrom(Screens.classOf(next[0])));
        assertFalse(WifiNetworkOptimizeActivity.Companion.shouldShowRecommend());

        WifiNetworkOptimizeActivity.Companion.launch(home, "Home");
        // Inside the interval, the launch helper itself starts the result page from the caller.
        assertTrue(WifiRecommandActivity.class.isAssignableFrom(Screens.classOf(Screens.started(home))));
    }
}
