/*
 * Checks ProcessLifecycle and ActivityTracker. ProcessLifecycle emits FOREGROUND and BACKGROUND
 * through LiveData as its started-activity count leaves and returns to zero. On each return to the
 * foreground, ActivityTracker passes its current activity list to the splash checker, and when the
 * checker returns true, the app's launch activity is started with EXTRA_GOTO_MAIN false. Both are
 * process-wide singletons, so the test first clears what earlier tests left behind.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProcessLifecycleTest {

    @Test
    public void returningToTheForegroundShowsTheSplashWhenTheCheckerAllows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // App's start-up has registered the callbacks and ProcessLifecycleObserver
        ProcessLifecycle lifecycle = ProcessLifecycle.holder.get();
        // the activities of earlier tests in this process were never stopped or destroyed: start from none
        for (Activity stale : ActivityTracker.Companion.getInstance().getActivities()) {
            ActivityTracker.Companion.getInstance().onActivityDestroyed(stale);
        }
        // A leftover count would keep the process counted as foreground, so stopping every
        // activity would never emit BACKGROUND.
        Field startedCount = ProcessLifecycle.class.getDeclaredField("startedCount");
        startedCount.setAccessible(true);
        startedCount.setInt(lifecycle, 0);
        List<LifecycleState> states = new ArrayList<>();
        lifecycle.getLiveData().observeForever(event -> states.add(event.getState()));
        states.clear(); // the last event of an earlier test, replayed to a new observer
        List<Integer> seen = new ArrayList<>();
        // A one-element array lets the checker lambda read a value the test changes later.
        boolean[] allow = {false};
        ActivityTracker.Companion.getInstance().setSplashChecker(activities -> {
            // seen records the activity count at each call, showing both when the checker is asked
            // and how many activities it is given.
            seen.add(activities.size());
            return allow[0];
        });

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // Both activities were started, so the count is 2; stopping the first leaves 1, which
        // gives no BACKGROUND, and only the initial FOREGROUND has been seen.
        first.pause().stop();
        assertEquals(List.of(LifecycleState.FOREGROUND), states);
        assertNull("the first start is no return", shadowOf(first.get()).getNextStartedActivity());

        // The count now falls to 0 (BACKGROUND). Restarting brings it back to 1 (FOREGROUND) and
        // asks the checker with both activities still tracked; the checker answers false.
        second.pause().stop();
        second.restart().resume();
        assertEquals(List.of(LifecycleState.FOREGROUND, LifecycleState.BACKGROUND, LifecycleState.FOREGROUND), states);
        assertEquals(List.of(2), seen);
        assertNull("the checker refused", shadowOf(second.get()).getNextStartedActivity());

        allow[0] = true;
        second.pause().stop();
        // The first activity is destroyed before the return, so the checker sees one activity. It
        // now answers true, and the splash is started from the activity coming back.
        first.destroy();
        second.restart();
        Intent splash = shadowOf(second.get()).getNextStartedActivity();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), splash.getComponent());
        // The default passed in is true, so reading false proves the extra was set explicitly.
        assertFalse(splash.getBooleanExtra("EXTRA_GOTO_MAIN", true));
        assertEquals(List.of(2, 1), seen);
    }
}
