/*
 * Tests of DataUsageManager with its NetworkStatsManager replaced by a subclass that logs each
 * query's network type and start time. The subclass either throws SecurityException or returns a
 * bucket sized by period and network. Each total is the received bytes plus the sent bytes, and a
 * refused query reads as -1. The usage-access check follows the GET_USAGE_STATS app op set on the
 * shadow AppOpsManager.
 */
package app.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Process;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Traffic totals by period (today, this month) and network (mobile, Wi-Fi), and the usage-access check. */
@RunWith(RobolectricTestRunner.class)
public class DataUsageManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** Each query: network type and start time. */
    private final List<long[]> queries = new ArrayList<>();
    private boolean denied;

    @Before
    public void setUp() {
        DataUsageManager.INSTANCE.init(app);
        // The subclass overrides querySummaryForDevice, which is the call these totals reach, so
        // no real network statistics are read.
        DataUsageManager.INSTANCE.setNetworkStatsManager(new NetworkStatsManager(app, null) {
            @Override
            public NetworkStats.Bucket querySummaryForDevice(int networkType, String subscriberId, long start, long end) {
                if (denied) {
                    throw new SecurityException("no usage access");
                }
                // Each query is logged before its result is built, so the test can check the order
                // of networks.
                queries.add(new long[]{networkType, start});
                // The mobile network used 3 times what Wi-Fi did; a month 10 times a day.
                long day = start == DataUsageManager.INSTANCE.getDayStartMillis() ? 1 : 10;
                long net = networkType == ConnectivityManager.TYPE_MOBILE ? 3 : 1;
                // For example, a daily mobile query gives rx 100 × 1 × 3 = 300 and tx 20 × 1 × 3 =
                // 60, for a total of 360. Daily Wi-Fi gives 120, monthly mobile gives 3600 and
                // monthly Wi-Fi gives 1200.
                return bucket(100 * day * net, 20 * day * net);
            }
        });
    }

    private static NetworkStats.Bucket bucket(long rx, long tx) {
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        try {
            for (String name : new String[]{"mRxBytes", "mTxBytes"}) {
                // Bucket exposes no setters for its byte counts, so the private fields are written
                // by reflection.
                Field field = NetworkStats.Bucket.class.getDeclaredField(name);
                field.setAccessible(true);
                field.setLong(bucket, name.equals("mRxBytes") ? rx : tx);
            }
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test instead of leaving the bucket at zero bytes.
            throw new AssertionError(e);
        }
        return bucket;
    }

    @Test
    public void totalsAddReceivedAndSentForEachPeriodAndNetwork() {
        assertEquals(360L, DataUsageManager.INSTANCE.getDayMobileBytes(app));
        assertEquals(120L, DataUsageManager.INSTANCE.getDayWifiBytes());
        assertEquals(3600L, DataUsageManager.INSTANCE.getMonthMobileBytes());
        assertEquals(1200L, DataUsageManager.INSTANCE.getMonthWifiBytes());
        assertTrue(DataUsageManager.INSTANCE.getMonthStartMillis() <= DataUsageManager.INSTANCE.getDayStartMillis());
        // The first two calls above are the daily mobile query and then the daily Wi-Fi query, so
        // the log holds them in that order.
        assertEquals(ConnectivityManager.TYPE_MOBILE, queries.get(0)[0]);
        assertEquals(ConnectivityManager.TYPE_WIFI, queries.get(1)[0]);
    }

    @Test
    public void aRefusedQueryReadsAsUnknown() {
        // With denied set, every query throws, and both periods read as -1.
        denied = true;
        assertEquals(-1L, DataUsageManager.INSTANCE.getDayWifiBytes());
        assertEquals(-1L, DataUsageManager.INSTANCE.getMonthMobileBytes());
    }

    @Test
    public void usageAccessCountsOnlyWhenTheAppOpIsAllowed() {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_DEFAULT does not count as access. Only MODE_ALLOWED does.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_DEFAULT);
        assertFalse(DataUsageManager.INSTANCE.hasUsageStatsPermission());
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        assertTrue(DataUsageManager.INSTANCE.hasUsageStatsPermission());
    }
}
