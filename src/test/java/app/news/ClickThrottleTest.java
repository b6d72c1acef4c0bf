/*
 * Checks ClickThrottle's two guards. The static allowClick shares one lastClickTime across all
 * callers. isFastClick keeps a separate window for each view.
 */
package app.news;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ClickThrottleTest {

    @Test
    public void allowClickRefusesTapsWithinTheSharedWindow() {
        ClickThrottle.lastClickTime = 0L;
        // A lastClickTime of 0 lies far in the past, so the first tap passes and records the
        // current time, and the tap right after it is refused.
        assertTrue(ClickThrottle.allowClick());
        assertFalse(ClickThrottle.allowClick());

        // A tap 600 ms after the recorded one passes, so the shared window is shorter than that.
        ClickThrottle.lastClickTime = System.currentTimeMillis() - 600L;
        assertTrue(ClickThrottle.allowClick());
    }

    @Test
    public void isFastClickKeepsAWindowPerView() {
        View first = new View(RuntimeEnvironment.getApplication());
        View second = new View(RuntimeEnvironment.getApplication());
        ClickThrottle throttle = ClickThrottle.getInstance();

        assertFalse(throttle.isFastClick(first));
        assertTrue(throttle.isFastClick(first));
        // Another view's first tap is not fast, even right after a fast tap on the first view.
        assertFalse(throttle.isFastClick(second));

        assertFalse(throttle.isFastClick(first));
        // isFastClick follows Robolectric's shadowed clock, so advancing it by 600 ms moves the
        // next tap outside the window.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        assertFalse(throttle.isFastClick(first));
    }
}
