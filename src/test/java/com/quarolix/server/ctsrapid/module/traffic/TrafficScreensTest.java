/*
 * Tests the traffic page and the flow monitor against FakeNetworkStats. The constructor seeds
 * today's Wi-Fi and mobile records for two uids, plus records from earlier this month unless today
 * is the first. Both tests check the totals that reach the result page, then open the ranking from
 * that page and read the order of the apps in it. Usage access is set through the app ops shadow.
 * The two uids are installed as packages so the ranking can show their labels, and rankingFrom and
 * ranked serve both tests.
 */
package com.quarolix.server.ctsrapid.module.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.Screens;
import com.quarolix.server.ctsrapid.module.complete.FeatureType;
import com.quarolix.server.ctsrapid.module.flowmonitor.WifiFlowMonitorActivity;
import com.quarolix.server.ctsrapid.module.traffic.model.TrafficInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.dialog.PermissionDialog;
import app.netusage.FlowSortFragment;
import app.netusage.NetworkUsage;
import model.AppFlowItem;

/**
 * Data usage: the traffic page and the flow monitor read today's and this month's traffic from the system and
 * show it on the result page, whose header opens the ranking of the apps by their traffic.
 */
@RunWith(RobolectricTestRunner.class)
public class TrafficScreensTest {
    /**
     * 1048576 bytes, so the header texts "2.0MB" and "5.0MB" are the day sums counted in these
     * units.
     */
    private static final long MB = 1024 * 1024;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so each test registers and seeds a fresh fake.
     */
    private final FakeNetworkStats stats = FakeNetworkStats.register();
    /** Traffic earlier this month, before today: none on the first of the month. */
    private final long earlier;

    /**
     * Today's midnight is computed so the earlier records can be dated one hour before it: inside
     * this month but outside today. On the first of the month an hour before midnight falls in the
     * previous month, so earlier is 0 and those records are skipped.
     */
    public TrafficScreensTest() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        boolean firstDay = day.get(Calendar.DAY_OF_MONTH) == 1;
        earlier = firstDay ? 0 : 8 * MB;
        // Today's records are dated one second in the past, which is after midnight unless the
        // test starts in the first second of the day.
        long now = System.currentTimeMillis() - 1000;
        // Today's Wi-Fi is 3+1 MB for 10001 and 0.5+0.5 MB for 10002, which makes 5 MB. Today's
        // mobile is 1+1 MB, all from 10001, which makes 2 MB.
        stats.add(true, 10001, now, 3 * MB, MB).add(true, 10002, now, MB / 2, MB / 2).add(false, 10001, now, MB, MB);
        if (!firstDay) {
            // These records carry only received bytes, so each one adds exactly earlier to the
            // month of its network kind. On any day but the first, Wi-Fi comes to 5+8 = 13 MB and
            // mobile to 2+8 = 10 MB for the month.
            stats.add(true, 10001, day.getTimeInMillis() - 3600_000, earlier, 0)
                    .add(false, 10002, day.getTimeInMillis() - 3600_000, earlier, 0);
        }
    }

    /** Usage access: MODE_ALLOWED once granted in the system settings, MODE_DEFAULT before. */
    private void usageAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), mode);
    }

    /** The apps of the records, as installed. */
    private void installApps() {
        // The uids match those in the records. The label "u"+uid, for example "u10001", is the
        // title that ranked reads back.
        for (int uid : new int[] {10001, 10002}) {
            PackageInfo info = new PackageInfo();
            info.packageName = "app.u" + uid;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.uid = uid;
            info.applicationInfo.nonLocalizedLabel = "u" + uid;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
    }

    /** Opens the result page, checks today's traffic in its header and opens the ranking from it. */
    private RuYiFlowSortActivity rankingFrom(Intent result) {
        Activity page = Screens.open(result);
        // The header shows today's figures only, 2.0MB on mobile and 5.0MB on Wi-Fi, whatever the
        // earlier records add to the month.
        assertEquals(page.getString(R.string.traffic_mobile_day, "2.0MB"),
                ((TextView) page.findViewById(R.id.today_mobile_count)).getText().toString());
        assertEquals(page.getString(R.string.traffic_wifi_day, "5.0MB"),
                ((TextView) page.findViewById(R.id.today_wifi_count)).getText().toString());
        // The ranking is the activity that the result page starts after this click.
        page.findViewById(R.id.flow_sort).performClick();
        return Screens.open(Screens.started(page));
    }

    /** The ranking's tabs, each as its type and its apps in order. */
    private static List<String> ranked(RuYiFlowSortActivity ranking) {
        List<String> order = new ArrayList<>();
        // Polls until the check passes. A tab whose adapter list is still null has not loaded yet,
        // so that pass gives up, and order is cleared each time so a failed pass leaves nothing
        // behind. Each tab yields its type and the titles of its AppFlowItem rows, for example
        // "2:u10001 u10002 ". Rows of any other kind are skipped, and the poll succeeds only with
        // exactly two tabs.
        Screens.waitUntil(() -> {
            order.clear();
            for (Fragment tab : ranking.getSupportFragmentManager().getFragments()) {
                List<Object> rows = ((FlowSortFragment) tab).adapter.items;
                if (rows == null) {
                    return false;
                }
                StringBuilder apps = new StringBuilder(((FlowSortFragment) tab).type + ":");
                for (Object row : rows) {
                    if (row instanceof AppFlowItem) {
                        apps.append(((AppFlowItem) row).getTitle()).append(' ');
                    }
                }
                order.add(apps.toString());
            }
            return order.size() == 2;
        });
        // Natural order makes the result independent of fragment order, so the "1:" entry always
        // comes before the "2:" entry.
        order.sort(null);
        return order;
    }

    @Test
    public void trafficPageShowsTodayAndThisMonthOnTheResultPageWhoseHeaderOpensTheRanking() throws Exception {
        // Access is granted up front, so the page reads the stats without asking for permission
        // first.
        usageAccess(AppOpsManager.MODE_ALLOWED);
        installApps();
        Activity host = Screens.caller();
        RuYiTrafficActivity.Companion.start(host);
        RuYiTrafficActivity page = Screens.open(Screens.started(host));
        // Five seconds of main looper time lets the page finish loading and start its result page
        // before that page is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent result = Screens.assertResultPage(Screens.started(page), FeatureType.TRAFFIC_STATE.ordinal());
        TrafficInfo info = ((TrafficResultProvider) result.getParcelableExtra("flow_traffic")).info;
        // Day totals leave out the earlier records and month totals add them. On the first of the
        // month, earlier is 0, so both pairs are equal.
        assertEquals(2 * MB, info.mobileDay);
        assertEquals(2 * MB + earlier, info.mobileMonth);
        assertEquals(5 * MB, info.wifiDay);
        assertEquals(5 * MB + earlier, info.wifiMonth);
        assertTrue(page.isFinishing());
        // Mobile: today only the first app used data; Wi-Fi: the first used more than the second.
        assertEquals(Arrays.asList("1:u10001 ", "2:u10001 u10002 "), ranked(rankingFrom(result)));
    }

    @Test
    public void flowMonitorAsksForUsageAccessThenShowsTheTrafficOnTheResultPageWhoseHeaderOpensTheRanking()
            throws Exception {
        // As in a fresh process, where the traffic page has not run.
        NetworkUsage.mApp = null;
        // Both static fields are cleared so the monitor has to set them up again itself.
        NetworkUsage.networkStatsManager = null;
        // With access not yet granted, the monitor shows its PermissionDialog during setup.
        usageAccess(AppOpsManager.MODE_DEFAULT);
        installApps();
        Activity host = Screens.caller();
        WifiFlowMonitorActivity.Companion.start(host, "finish_page");
        Intent intent = Screens.started(host);
        ActivityController<WifiFlowMonitorActivity> monitor =
                Robolectric.buildActivity(WifiFlowMonitorActivity.class, intent).setup();
        PermissionDialog dialog = (PermissionDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Clicking the dialog's label sends the user to the system usage access settings, which
        // the next line checks.
        dialog.binding.tvLabel.performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, Screens.started(monitor.get()).getAction());

        // The grant happens while the monitor is stopped, so the monitor sees it only when it
        // restarts and resumes, as it would after a visit to the settings screen.
        monitor.pause().stop();
        usageAccess(AppOpsManager.MODE_ALLOWED);
        monitor.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent result = Screens.started(monitor.get());
        // Here the traffic arrives as JSON in the "describe" extra, and only its Wi-Fi keys are
        // checked. The expected values are the same 5 MB and 5 MB plus earlier as on the traffic
        // page.
        JSONObject traffic = new JSONObject(Screens.assertResultPage(result, FeatureType.TRAFFIC_STATE.ordinal())
                .getStringExtra("describe"));
        assertEquals(5 * MB, traffic.getLong("wifi_day"));
        assertEquals(5 * MB + earlier, traffic.getLong("wifi_month"));
        assertEquals(Arrays.asList("1:u10001 ", "2:u10001 u10002 "), ranked(rankingFrom(result)));
    }
}
