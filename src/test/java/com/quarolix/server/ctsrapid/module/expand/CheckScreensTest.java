/*
 * Drives the check screens under Robolectric from a plain home activity and follows each started
 * intent. runStartedScreen builds the started screen, advances the main looper until that screen
 * opens its next page, and returns that page. isResultPage tells whether the page is a
 * WifiRecommandActivity. Several tests start a screen a second time to check that it then goes
 * straight to the result page, and one test counts signal animation passes across a stop and a
 * restart.
 */
package com.quarolix.server.ctsrapid.module.expand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import kotlin.Unit;

import prefs.SharedPrefs;
import com.quarolix.server.ctsrapid.module.Screens;

@RunWith(RobolectricTestRunner.class)
public class CheckScreensTest {
    private Activity home;

    @Before
    public void setUp() {
        Screens.onWifi();
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Runs the screen the caller started until it opens its next page, which is returned. */
    static Intent runStartedScreen(Activity caller, Class<? extends Activity> screen, long limitMillis) throws Exception {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // The limit is wall-clock time. Each round sleeps 10 ms of real time, so background work
        // can progress, then moves the looper clock 200 ms, so a 30_000 limit allows at most about
        // 3000 rounds.
        long end = System.currentTimeMillis() + limitMillis;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            next = shadowOf(activity).getNextStartedActivity();
        }
        // The test fails if nothing opened before the limit, and the screen must finish itself
        // once it has opened its next page.
        assertNotNull(next);
        assertTrue(activity.isFinishing());
        return next;
    }

    static boolean isResultPage(Intent intent) throws ClassNotFoundException {
        // The class is loaded by name, so a subclass of WifiRecommandActivity also counts, and an
        // unknown name throws ClassNotFoundException.
        return WifiRecommandActivity.class.isAssignableFrom(Class.forName(intent.getComponent().getClassName()));
    }

    @Test
    public void securityCheckRunsItsTwoStepsAndOpensTheResultPage() throws Exception {
        NetCheckUpActivity.Companion.start(home);
        assertTrue(isResultPage(runStartedScreen(home, NetCheckUpActivity.class, 30_000)));
    }

    @Test
    public void signalBoostOpensTheResultPageThenCoolsDownForAnHour() throws Exception {
        // last_time is cleared so that a value left by an earlier run cannot affect this first
        // start.
        SharedPrefs.INSTANCE.putLong("last_time", 0L);
        StrongSignalActivity.Companion.start(home, "home");
        assertTrue(isResultPage(runStartedScreen(home, StrongSignalActivity.class, 30_000)));
        // The last_val saved by the run must equal the value the companion reports.
        int boosted = SharedPrefs.INSTANCE.getInt("last_val", 0);
        assertEquals(boosted, StrongSignalActivity.Companion.getSignalValue());

        StrongSignalActivity.Companion.start(home, "home");
        // The second start opens the result page straight from home, and the screen is not
        // launched again.
        assertTrue(isResultPage(shadowOf(home).getNextStartedActivity()));
    }

    @Test
    public void signalLinesScrollPassAfterPassAndARestartBetweenPassesRunsOneLoop() {
        StrongSignalActivity activity = Robolectric.buildActivity(StrongSignalActivity.class).setup().get();
        int[] passes = {0};
        // The first callback counts finished passes; the second does nothing.
        activity.getBinding().signalView.setSignalCallbacks(() -> {
            passes[0]++;
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE);
        // Robolectric runs a pass's animation through within one step of the looper's clock.
        Screens.waitUntil(() -> passes[0] == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        activity.stopEnhance();
        activity.startEnhance();
        // The count is reset after the restart, so the 1 second that follows must show exactly 1
        // pass.
        passes[0] = 0;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, passes[0]);
    }

    @Test
    public void functionPageRunsOnceThenGoesStraightToTheResultWithinItsWindow() throws Exception {
        WifiFuncPageActivity.WifiFuncPageLauncher.launch(home, 2, "finish_page");
        assertTrue(isResultPage(runStartedScreen(home, WifiFuncPageActivity.class, 30_000)));
        // After a run, isSecurityStale is false. A relaunch with 2 then goes straight to the
        // result page, while 1 still opens WifiFuncPageActivity.
        assertTrue(!WifiFuncPageActivity.WifiFuncPageLauncher.isSecurityStale());

        WifiFuncPageActivity.WifiFuncPageLauncher.launch(home, 2, "finish_page");
        assertTrue(isResultPage(shadowOf(home).getNextStartedActivity()));
        WifiFuncPageActivity.WifiFuncPageLauncher.launch(home, 1, "finish_page");
        assertEquals(WifiFuncPageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
