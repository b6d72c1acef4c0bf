/*
 * Exercises the two boost screens end to end. The plain boost is started through its launcher,
 * survives a back press that only raises a stop dialog, and opens the result page when its
 * animation ends; a second start then goes straight to that page with the already-optimised text.
 * The high boost depends on usage access: with access refused it shows the permission dialog and
 * its button does nothing, and with access granted it lists only the non-system app that has usage
 * stats, stops it and opens the result page. The install helper puts fake packages into the shadow
 * package manager.
 */
package com.quarolix.server.ctsrapid.module.clean.accelerate;

import static com.quarolix.server.ctsrapid.module.Screens.assertResultPage;
import static com.quarolix.server.ctsrapid.module.Screens.caller;
import static com.quarolix.server.ctsrapid.module.Screens.nextTap;
import static com.quarolix.server.ctsrapid.module.Screens.open;
import static com.quarolix.server.ctsrapid.module.Screens.playToEnd;
import static com.quarolix.server.ctsrapid.module.Screens.started;
import static com.quarolix.server.ctsrapid.module.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowUsageStatsManager;

import app.dialog.ConfirmStopDialog;
import app.dialog.PermissionDialog;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.complete.FeatureType;

@RunWith(RobolectricTestRunner.class)
public class AccelerateScreensTest {

    @Test
    public void boostEndsOnTheResultPageAndTheNextStartWithinHalfAnHourSkipsIt() throws Exception {
        // The same caller starts both runs, so the second start's intent is read from its queue.
        Activity home = caller();
        WifiAccelerateActivity.BoostLauncher.start(home, 40L, "home");
        WifiAccelerateActivity activity = open(started(home));
        assertNotNull(activity.getBinding().animationView);

        // Called before each user-facing tap in these tests.
        nextTap();
        activity.onBackPressed();
        // Back during the boost shows a ConfirmStopDialog instead of finishing; dismissing it lets
        // the boost carry on.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmStopDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // the boost animation plays to its end, which opens the result page
        playToEnd(activity.getBinding().animationView);
        assertTrue(activity.isFinishing());
        // The result page is queued from the finishing boost activity and carries the
        // ONE_KEY_BOOST ordinal.
        assertResultPage(started(activity), FeatureType.ONE_KEY_BOOST.ordinal());

        // A second start straight after the boost skips the animation and queues the result page
        // with the phone_boost_optimized text as its describe extra.
        WifiAccelerateActivity.BoostLauncher.start(home, 40L, "home");
        assertEquals(home.getString(R.string.phone_boost_optimized),
                assertResultPage(started(home), FeatureType.ONE_KEY_BOOST.ordinal()).getStringExtra("describe"));
    }

    @Test
    public void highBoostAsksForUsageAccessFirst() {
        Application app = RuntimeEnvironment.getApplication();
        // MODE_IGNORED refuses usage access for this app, which is what makes the high boost open
        // its PermissionDialog on arrival.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        Activity page = caller();
        WifiHighAccelerateActivity.MemoryLauncher.start(page, "finish_page");
        WifiHighAccelerateActivity activity = open(started(page));
        assertNotNull(activity.getBinding().recyclerView);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionDialog);
        assertTrue(dialog.isShowing());

        // Without usage access, pressing the button neither fills the list nor leaves the screen.
        activity.getBinding().button.performClick();
        waitUntil(() -> true);
        assertEquals(0, activity.getBinding().recyclerView.getAdapter().getItemCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void highBoostListsTheRecentUserAppsStopsThemAndOpensTheResultPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // One ordinary app and one flagged FLAG_SYSTEM; only the first is expected in the list.
        install(app, "com.user.app", 0);
        install(app, "com.system.part", ApplicationInfo.FLAG_SYSTEM);
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
        for (String name : new String[]{"com.user.app", "com.system.part"}) {
            // A span from 0 to Long.MAX_VALUE keeps both packages inside any window the screen
            // queries, so only the system flag tells them apart.
            usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                    ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(name)
                            .setFirstTimeStamp(0L).setLastTimeStamp(Long.MAX_VALUE).build());
        }

        WifiHighAccelerateActivity activity = open(new android.content.Intent(app, WifiHighAccelerateActivity.class));
        // A count of exactly one shows that the system package was left out.
        waitUntil(() -> activity.getBinding().recyclerView.getAdapter().getItemCount() == 1);

        activity.getBinding().button.performClick();
        waitUntil(activity::isFinishing);
        // The shadow activity manager records the last package passed to killBackgroundProcesses,
        // so this checks that the listed app was the one stopped.
        assertEquals("com.user.app", shadowOf((android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).getBackgroundPackage());
        assertResultPage(started(activity), FeatureType.HIGHLY_ACC.ordinal());
    }

    /**
     * packageName is set on both PackageInfo and its ApplicationInfo, so the system flag can be
     * read back through the package manager.
     */
    private static void install(Application app, String name, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
