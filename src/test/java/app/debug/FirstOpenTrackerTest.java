/*
 * Checks that FirstOpenTracker takes its first-open time from SharedPrefs. It reports -1 while the
 * key is unset, and a value written afterwards shows up on the next read, so the earlier -1 was
 * not kept.
 */
package app.debug;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class FirstOpenTrackerTest {

    @Test
    public void firstOpenTimeIsReadFromTheSharedStore() {
        assertEquals(-1L, FirstOpenTracker.instance.getFirstOpenTime());
        SharedPrefs.INSTANCE.putLong("user_first_open_time", 1_700_000_000_000L);
        assertEquals(1_700_000_000_000L, FirstOpenTracker.instance.getFirstOpenTime());
    }
}
