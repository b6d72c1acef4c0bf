/*
 * Starts the power-saving screen through its start helper, taps the action to begin the scan, and
 * plays the animation to its end. It checks that the result page opens with POWER_SAVE as
 * recommend_type and that the screen finishes. A second start then goes straight to the result
 * page with status "finished". Started intents are read from the application's shadow, because the
 * helper is called on Screens.caller().
 */
package com.quarolix.server.ctsrapid.module.power;

import static com.quarolix.server.ctsrapid.module.Screens.classOf;
import static com.quarolix.server.ctsrapid.module.Screens.caller;
import static com.quarolix.server.ctsrapid.module.Screens.playToEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.quarolix.server.ctsrapid.module.complete.FeatureType;
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity;

import app.news.ClickThrottle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Power saving: the scan runs its animation and ends on the result page; within 30 minutes the result page opens at once. */
@RunWith(RobolectricTestRunner.class)
public class WifiPowerRetrenchActivityTest {
    /**
     * Started activities are read from this application's shadow rather than from a particular
     * activity's.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The click window is static and the clock starts again with each test. */
    @Before
    public void openClickWindow() {
        ClickThrottle.lastClickTime = 0;
    }

    @Test
    public void savingEndsOnTheResultPageAndStartsTheCooldown() {
        WifiPowerRetrenchActivity.Companion.start(caller(), "home");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WifiPowerRetrenchActivity.class.getName(), intent.getComponent().getClassName());
        WifiPowerRetrenchActivity activity = Robolectric.buildActivity(WifiPowerRetrenchActivity.class, intent).setup().get();
        // The body text ends with a percentage before the scan starts.
        assertTrue(activity.getBinding().tvBody.getText().toString().endsWith("%"));

        activity.getBinding().tvAction.performClick();
        // The tap shows the second layout, which holds the animation.
        assertEquals(View.VISIBLE, activity.getBinding().clSecond.getVisibility());
        // Driving animView to its end is what starts the result page below.
        playToEnd(activity.getBinding().animView);

        Intent result = shadowOf(app).getNextStartedActivity();
        assertTrue(WifiRecommandActivity.class.isAssignableFrom(classOf(result)));
        // The default of -1 makes a missing extra fail the comparison.
        assertEquals(FeatureType.POWER_SAVE.ordinal(), result.getIntExtra("recommend_type", -1));
        assertTrue(activity.isFinishing());

        // Inside the cooldown, the start helper opens the result page directly and marks it
        // "finished".
        WifiPowerRetrenchActivity.Companion.start(caller(), "home");
        result = shadowOf(app).getNextStartedActivity();
        assertTrue(WifiRecommandActivity.class.isAssignableFrom(classOf(result)));
        assertEquals("finished", result.getStringExtra("status"));
    }
}
