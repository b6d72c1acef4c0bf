/*
 * Drives the battery check screen under Robolectric. Each test first plants a sticky
 * ACTION_BATTERY_CHANGED broadcast, then starts the screen through its companion launcher and
 * builds the queued intent into a resumed activity. One test runs the optimisation to the result
 * page and checks that the due flag has cleared, so a second start skips the check. The other
 * backs out through the stop dialog and checks that nothing opens and the check stays due.
 */
package com.quarolix.server.ctsrapid.module.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.complete.FeatureType;
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity;

import java.time.Duration;

import static com.quarolix.server.ctsrapid.module.Screens.caller;
import static com.quarolix.server.ctsrapid.module.Screens.classOf;
import static com.quarolix.server.ctsrapid.module.Screens.playToEnd;

import app.news.ClickThrottle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Battery check: the page shows the battery broadcast's figures, and the optimisation ends on the result page. */
@RunWith(RobolectricTestRunner.class)
public class BatteryCheckActivityTest {
    /**
     * One application instance carries both the planted broadcast and the queue of started
     * activities that the assertions read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The click window is static and the clock starts again with each test. */
    @Before
    public void openClickWindow() {
        ClickThrottle.lastClickTime = 0;
    }

    private BatteryCheckActivity open() {
        // Level 37 of scale 100 is the "37" asserted in the percent view, and the charging status
        // drives the text asserted on the fourth power item.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 37).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING);
        // A sticky broadcast stays with the system, so a receiver the screen registers after it is
        // created still gets these figures.
        app.sendStickyBroadcast(battery);
        BatteryCheckActivity.Companion.start(caller(), "home");
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The check is still due at this point, so the launcher must queue the battery screen
        // itself and not the result page.
        assertEquals(BatteryCheckActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the binding's views are filled before the test
        // reads them.
        return Robolectric.buildActivity(BatteryCheckActivity.class, intent).setup().get();
    }

    @Test
    public void optimisationShowsTheBatteryAndOpensTheResultPage() {
        BatteryCheckActivity activity = open();
        assertEquals("37", activity.getBinding().tvPercent.getText().toString());
        assertEquals("充电中", activity.getBinding().powerItem4.descView.getText().toString());

        // The title click starts the optimisation, and playing the animation to its end is what
        // opens the result page.
        activity.getBinding().tvTitle.performClick();
        playToEnd(activity.getBinding().animView);

        Intent result = shadowOf(app).getNextStartedActivity();
        assertNotNull(result);
        assertTrue(WifiRecommandActivity.class.isAssignableFrom(classOf(result)));
        // The result page receives the feature as its ordinal under recommend_type, and the
        // default of -1 makes a missing extra fail.
        assertEquals(FeatureType.BATTERY_OPTIMIZING.ordinal(), result.getIntExtra("recommend_type", -1));
        assertTrue(activity.isFinishing());
        // Checked now: the next start goes straight to the result page.
        assertFalse(BatteryCheckActivity.Companion.isCheckDue());
        // Started again right away, the launcher queues the result page instead of the check.
        BatteryCheckActivity.Companion.start(caller(), "home");
        assertTrue(WifiRecommandActivity.class.isAssignableFrom(classOf(shadowOf(app).getNextStartedActivity())));
    }

    @Test
    public void backAsksFirstAndStoppingLeavesWithoutResult() {
        BatteryCheckActivity activity = open();
        // Back does not leave at once; it shows the activity's dialog and waits for an answer.
        activity.onBackPressed();
        assertTrue(activity.dialog.isShowing());
        activity.dialog.binding.titleView.performClick();
        // The stop is handled through the main looper, so it is idled before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // A null next intent means stopping opened no result page.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        // Stopping early leaves the check due, so the next start runs it again.
        assertTrue(BatteryCheckActivity.Companion.isCheckDue());
    }
}
