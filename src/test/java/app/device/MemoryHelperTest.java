/*
 * Checks MemoryHelper's used-memory percentage against a shadowed ActivityManager, including that
 * a recent timestamp in its preferences makes it return the kept value instead of recomputing. It
 * also checks formatSize output.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MemoryHelperTest {

    @Test
    public void usedMemoryPercentIsComputedThenKeptForThreeMinutes() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // Used share = (4e9 − 1e9) / 4e9 = 75 percent.
        info.totalMem = 4_000_000_000L;
        info.availMem = 1_000_000_000L;
        shadowOf(activityManager).setMemoryInfo(info);
        assertEquals(75, MemoryHelper.INSTANCE.getCleanMemoryPercent(context));
        // Writing the current time under "mobile_last_send_window_click" in "memory_percent" puts
        // the next call inside the three-minute window.
        context.getSharedPreferences("memory_percent", Context.MODE_PRIVATE).edit()
                .putLong("mobile_last_send_window_click", System.currentTimeMillis()).apply();
        // A fresh computation would now give (4e9 − 3e9) / 4e9 = 25, so getting 75 back proves the
        // earlier value was reused.
        info.availMem = 3_000_000_000L;
        shadowOf(activityManager).setMemoryInfo(info);
        assertEquals(75, MemoryHelper.INSTANCE.getCleanMemoryPercent(context));
    }

    @Test
    public void sizesShowTwoDecimalsOfTheirUnit() {
        // 5632 KiB is 5.5 MiB, shown as "5.50MB", and 1076 MiB is about 1.0508 GiB, shown as
        // "1.05GB". This shows 1024-based units at two decimals.
        assertEquals("5.50MB", MemoryHelper.INSTANCE.formatSize(5632L * 1024));
        assertEquals("1.05GB", MemoryHelper.INSTANCE.formatSize(1076L * 1024 * 1024));
    }
}
