/*
 * Walks the app's start flow and its main screen. On a first launch the splash forwards to the
 * consent page. Accepting records consent and returns to the splash, which waits about 3 s before
 * opening MainActivity with its tabs. Other tests cover refusing consent, the splash shown on
 * return to the foreground, the bottom menu with the periodic timer, and the double-back exit. The
 * next and allStarted helpers read Robolectric's queue of started activities, and each read
 * consumes entries.
 */
package com.quarolix.server.ctsrapid.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.INetworkStatsService;
import android.os.Looper;
import android.view.Menu;

import com.quarolix.server.ctsrapid.App;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.exit.WifiAppExitAdActivity;
import com.quarolix.server.ctsrapid.module.onekeyup.OneKeyAddSpeedActivityActivity;
import com.zenralix.policy.PolicyManager;
import com.zenralix.policy.PolicyPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.dialog.AllPermissionDialog;
import app.ui.SplashFragment;
import permission.PermissionHelper;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The device's network stats service, which Robolectric does not register; its queries fail (no data).
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class, new INetworkStatsService.Default());
    }

    /**
     * Returns the class name of the next started activity, the intent's string form when it has no
     * component, or null when the queue is empty; each call removes one entry.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.toString() : intent.getComponent().getClassName();
    }

    /**
     * Drains the queue, so a second call straight after returns an empty list.
     */
    private static List<String> allStarted(Activity activity) {
        List<String> names = new ArrayList<>();
        for (String name = next(activity); name != null; name = next(activity)) {
            names.add(name);
        }
        return names;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theAppStartsAndTheSplashGoesThroughTheConsentToTheMainScreenWithItsTabs() {
        // The Application that Robolectric built is the same instance App exposes through its
        // companion.
        assertSame(app, App.Companion.getApp());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity first = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Without accepted consent the splash finishes at once and starts the consent page.
        assertTrue(first.isFinishing());
        assertEquals(WifiPrivacyPolicyActivity.class.getName(), next(first));

        WifiPrivacyPolicyActivity consent = Robolectric.buildActivity(WifiPrivacyPolicyActivity.class).setup().get();
        assertTrue(consent.getBinding().bodyText.getText().toString().contains("《隐私保护指引》"));
        // titleText acts as the accept action: tapping it records acceptance, closes the page and
        // starts the splash again.
        consent.getBinding().titleText.performClick();
        assertTrue(PermissionHelper.INSTANCE.isPolicyAccepted());
        assertTrue(consent.isFinishing());
        assertEquals(SplashActivity.class.getName(), next(consent));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue(splash.getSupportFragmentManager().findFragmentById(R.id.content_layout) instanceof SplashFragment);
        // Idling 2500 ms starts nothing, while 600 ms more starts MainActivity, which pins the
        // splash delay between 2.5 s and 3.1 s.
        idle(2500);
        assertNull("the splash keeps its 3 s", next(splash));
        idle(600);
        assertEquals(MainActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bundled policy has key_is_verify false: home, tools and news.
        assertEquals(3, main.pagerAdapter.getCount());
        // Items 0 to 2 are the same fragment instances the activity exposes, and the bottom menu
        // has one item per page.
        assertSame(main.getHomeTab(), main.pagerAdapter.getItem(0));
        assertSame(main.getToolsTab(), main.pagerAdapter.getItem(1));
        assertSame(main.getCleanTab(), main.pagerAdapter.getItem(2));
        assertEquals(3, main.getBinding().bottomMenu.getMenu().size());
        // The tools tab's top list has six entries.
        assertTrue(main.getHomeTab().getView() != null && main.getToolsTab().getBinding().topList.getAdapter().getItemCount() == 6);
        assertTrue(main.getCleanTab().getBinding().view != null);
        // The first start shows the permission request and the speed-up guide, once.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AllPermissionDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(allStarted(main).contains(OneKeyAddSpeedActivityActivity.class.getName()));
        // Robolectric's started-activity queue is shared across activities, so draining it through
        // main also sees what this second MainActivity started; the guide is absent, which shows
        // it opens only once.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(allStarted(main).contains(OneKeyAddSpeedActivityActivity.class.getName()));
    }

    @Test
    public void denyingTheConsentClosesItAndRecordsNothing() {
        WifiPrivacyPolicyActivity consent = Robolectric.buildActivity(WifiPrivacyPolicyActivity.class).setup().get();
        // subtitleText is the refuse action: the page closes, starts nothing and leaves acceptance
        // unset.
        consent.getBinding().subtitleText.performClick();
        assertTrue(consent.isFinishing());
        assertNull(next(consent));
        assertFalse(PermissionHelper.INSTANCE.isPolicyAccepted());
    }

    @Test
    public void theSplashShownOnTheReturnToTheForegroundClosesWithoutOpeningMain() {
        // Consent is accepted beforehand so the splash runs its timer. With EXTRA_GOTO_MAIN false
        // and a foreground source, it finishes after 3.1 s without starting any activity.
        PermissionHelper.INSTANCE.setPolicyAccepted();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("EXTRA_GOTO_MAIN", false).putExtra("GOTO_MAIN_SOURCE", "foreground");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        idle(3100);
        assertTrue(splash.isFinishing());
        assertNull(next(splash));
    }

    @Test
    public void theBottomMenuSwitchesTheTabsAndTheAdTimerPausesOnTheNewsPage() {
        // The "page_default" policy preferences are edited directly, and the finally block removes
        // the key so other tests see the bundled value.
        PolicyPreferences page = PolicyManager.get().getPreference("page_default");
        try {
            page.edit().putBoolean("key_is_verify", false).commit();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Menu menu = main.getBinding().bottomMenu.getMenu();
            // The periodic task is already queued on the handler right after setup.
            assertTrue(main.handler.hasCallbacks(main.periodicTask));
            // Each row pairs a menu item id with the pager index it should select. The timer is
            // expected to be queued on pages 0 and 1 and removed on page 2.
            int[][] steps = {{R.id.action_found, 2}, {R.id.action_tools, 1}, {R.id.action_connect, 0}};
            for (int[] step : steps) {
                main.findViewById(step[0]).performClick();
                // idle(0) runs the tasks posted by the click without moving the clock.
                idle(0);
                assertEquals(step[1], main.getBinding().pager.getCurrentItem());
                assertTrue(menu.findItem(step[0]).isChecked());
                assertEquals("timer on page " + step[1], step[1] != 2, main.handler.hasCallbacks(main.periodicTask));
            }

            // With key_is_verify true, the third page and its menu item are gone, and tools is
            // still page 1 and gets resumed.
            page.edit().putBoolean("key_is_verify", true).commit();
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(2, main.pagerAdapter.getCount());
            assertNull(main.getBinding().bottomMenu.getMenu().findItem(R.id.action_found));
            main.findViewById(R.id.action_tools).performClick();
            idle(0);
            assertEquals(1, main.getBinding().pager.getCurrentItem());
            assertTrue(main.getToolsTab().isResumed());
        } finally {
            page.edit().remove("key_is_verify").commit();
        }
    }

    @Test
    public void backTwiceLeavesThroughTheExitScreenAlsoWithoutTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Empties the queue so that next only sees what the back presses start.
        shadowOf(main).clearNextStartedActivities();
        // With pagerAdapter null, the back handling is shown to work without the tabs.
        main.pagerAdapter = null;
        // The first press only shows a toast and keeps the activity open; the second opens the
        // exit screen and finishes.
        main.onBackPressed();
        assertEquals("再次点击退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertEquals(WifiAppExitAdActivity.class.getName(), next(main));
        assertTrue(main.isFinishing());
    }
}
