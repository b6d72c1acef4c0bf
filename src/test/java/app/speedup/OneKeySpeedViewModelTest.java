/*
 * A test of OneKeySpeedViewModel's timeline on Robolectric's paused main looper. startAddSpeed
 * sets loading to true and progress to -1. After 800 ms progress is 0, and each further 2000 ms
 * moves it to 1, 2 and 3. One more 2000 ms sets progress back to -1, loading to false and done to
 * true.
 */
package app.speedup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The one-key speed-up walks its four steps, two seconds each after a short start, then reports done. */
@RunWith(RobolectricTestRunner.class)
public class OneKeySpeedViewModelTest {

    @Test
    public void stepsAdvanceInTurnThenFinish() {
        OneKeySpeedViewModel model = new OneKeySpeedViewModel();
        model.startAddSpeed();
        // Right after the start, loading is on and no step is active yet.
        assertTrue(model.getLoading().getValue());
        assertEquals(-1, (int) model.getProgress().getValue());

        // idleFor advances the looper's virtual clock, so delayed posts run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(0, (int) model.getProgress().getValue());
        for (int step = 1; step < 4; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            assertEquals(step, (int) model.getProgress().getValue());
        }
        // Done stays false through step 3. It only turns true after the last step's interval.
        assertFalse(model.getDone().getValue());

        // This brings the total to 800 + 4 × 2000 = 8800 ms from the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(-1, (int) model.getProgress().getValue());
        assertFalse(model.getLoading().getValue());
        assertTrue(model.getDone().getValue());
    }
}
