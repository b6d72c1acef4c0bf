/*
 * Drives the app under Robolectric from its launcher intent: screens that finish themselves are
 * followed to the first that stays, the consent step is passed, then each bottom-bar tab is
 * touched and every clickable view or Compose node found under the decor view is touched in turn.
 * An activity that a touch starts is built and checked, and a dialog it newly shows is checked and
 * dismissed. Every touch first goes through place, which scrolls, asserts size and bounds and
 * returns the centre used for the synthetic events. The main looper is idled after each step, so
 * posted and delayed work runs before the next check.
 */
package com.quarolix.server.ctsrapid;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.INetworkStatsService;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;

import app.news.ClickThrottle;
import com.quarolix.server.ctsrapid.module.Screens;

/**
 * The walk from the start on a phone of 360 by 740 dp, by touch: agree on the consent screen, each tab, and
 * each control of a tab into the screen or dialog it opens. Every control met on the way has a size, lies on
 * the screen (a list is scrolled to it first) and takes a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    @Test
    @SuppressWarnings("unchecked")
    public void controlsWithinThreeTouchesAreSizedOnScreenAndTouchable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers a default INetworkStatsService binder under the network stats service name for
        // the app's code to find.
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class,
                new INetworkStatsService.Default());
        // Granted, the tabs' entries open their screens instead of asking.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = null;
        // Each screen of the start that closes itself opens the next, up to the first that stays.
        while (intent != null) {
            main = open(intent);
            // Only a finishing screen is followed, through the activity it started; a screen that
            // stays leaves intent null and ends the loop.
            intent = main.isFinishing() ? shadowOf(app).getNextStartedActivity() : null;
            // A staying screen with title_text is taken as the consent screen; whatever the touch
            // starts is walked on by the loop, and if nothing starts, main stays on it.
            if (intent == null && main.findViewById(R.id.title_text) != null) {
                // The consent screen's agree button.
                touch("consent", main.getWindow().getDecorView(), main.findViewById(R.id.title_text));
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        View root = main.getWindow().getDecorView();
        BottomNavigationView bar = main.findViewById(R.id.menu_bar);
        for (int tab = 0; tab < bar.getMenu().size(); tab++) {
            MenuItem item = bar.getMenu().getItem(tab);
            touch("tab bar", root, main.findViewById(item.getItemId()));
            // The controls are collected once per tab, right after the tab touch, so controls that
            // appear later in that tab are not visited.
            for (Object control : controls(root)) {
                // A bar item's view sits two levels under the bar, so its parent's parent picks it
                // out; Compose nodes are never skipped here.
                if (control instanceof View && ((View) control).getParent().getParent() == bar) {
                    // The other tabs are walked in turn.
                    continue;
                }
                // The latest dialog is noted before the touch, so only a dialog that this touch
                // shows is checked below.
                Dialog before = ShadowDialog.getLatestDialog();
                touch("tab " + item.getTitle(), root, control);
                Intent opened = shadowOf(app).getNextStartedActivity();
                Dialog dialog = ShadowDialog.getLatestDialog();
                // An intent with no component, as for another app, is not opened.
                if (opened != null && opened.getComponent() != null) {
                    Activity screen = open(opened);
                    check(screen.getLocalClassName(), screen.getWindow().getDecorView());
                    screen.finish();
                } else if (dialog != null && dialog != before && dialog.isShowing()) {
                    check("dialog from tab " + item.getTitle(), dialog.getWindow().getDecorView());
                    dialog.dismiss();
                }
                // Drains every started intent left over, so the next control's
                // getNextStartedActivity sees only what that control starts.
                while (shadowOf(app).getNextStartedActivity() != null) {
                    // Screens that a screen opened by itself are not followed.
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name a component: its class name is loaded as the activity to build.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start, post-create, resume and visible.
        Activity screen = Robolectric.buildActivity(cls, intent).setup().get();
        // The splash keeps its minimum time on a delayed post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return screen;
    }

    /** Checks each control of the window: a size, a place on the screen, a touch that reaches it. */
    private static void check(String where, View root) {
        for (Object control : controls(root)) {
            if (control instanceof View) {
                View view = (View) control;
                // Size and place are asserted for every view, disabled ones included; only the
                // touch is skipped for those.
                float[] centre = place(where, view);
                if (!view.isEnabled()) {
                    // A disabled control takes no touch until the screen enables it.
                    continue;
                }
                long now = SystemClock.uptimeMillis();
                // The down event goes to the window's root at the view's window coordinates, so it
                // reaches the view only if no view above it takes it first.
                root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, centre[0], centre[1], 0));
                // A control in a scrolling list shows itself pressed after the tap timeout.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                // The pressed state after the wait shows that the down event reached this very
                // view.
                boolean reached = view.isPressed();
                // CANCEL instead of UP ends the gesture without a click, so checking a screen
                // opens nothing further.
                root.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_CANCEL, centre[0], centre[1], 0));
                assertTrue(where + ": a touch at the centre of " + name(view) + " does not reach it", reached);
            } else {
                // Compose nodes are only sized and placed here; no touch is sent to them.
                place(where, root, (SemanticsNode) control);
            }
        }
    }

    /** Touches the control's centre, as a finger would, and lets what it starts run. */
    private static void touch(String where, View root, Object control) {
        // A control that was not found, such as a null from findViewById, fails with the where
        // text.
        assertNotNull(where, control);
        float[] centre = control instanceof View ? place(where, (View) control) : place(where, root, (SemanticsNode) control);
        // Puts the last click far in the past before each touch; half of Long.MIN_VALUE leaves
        // room, so the current time minus it does not overflow as it would with Long.MIN_VALUE.
        ClickThrottle.lastClickTime = Long.MIN_VALUE / 2;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, centre[0], centre[1], 0));
        // Down and up are 50 ms apart, far shorter than a long press, so the view gets a plain
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, centre[0], centre[1], 0));
        // Two seconds of looper time let posted clicks, animations and delayed starts run before
        // the caller looks for a new screen or dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Scrolls the view into sight, checks that it has a size and lies on the screen; returns its centre. */
    private static float[] place(String where, View view) {
        // With immediate true, scrolling parents jump straight to show the whole view; the idle
        // then runs the resulting layout.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        int[] at = new int[2];
        // Window coordinates are compared with the root's size: at 360 dp and xhdpi the root is
        // 720 px wide, so a 100 px view at x 300 ends at 400 and passes, while one at x 650 ends
        // at 750 and fails.
        view.getLocationInWindow(at);
        assertTrue(where + ": " + name(view) + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(where + ": " + name(view) + " lies off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
        // The 100 px view at x 300 gives a centre x of 350.
        return new float[] {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    /**
     * Does the same checks for a Compose node from its bounds in the window against the hosting
     * root's size, but scrolls nothing first.
     */
    private static float[] place(String where, View root, SemanticsNode node) {
        androidx.compose.ui.geometry.Rect bounds = node.getBoundsInWindow();
        assertTrue(where + ": a Compose control is 0 px", bounds.getWidth() > 0 && bounds.getHeight() > 0);
        assertTrue(where + ": a Compose control lies off the screen " + bounds, bounds.getLeft() >= 0
                && bounds.getTop() >= 0 && bounds.getRight() <= root.getWidth() && bounds.getBottom() <= root.getHeight());
        return new float[] {(bounds.getLeft() + bounds.getRight()) / 2, (bounds.getTop() + bounds.getBottom()) / 2};
    }

    /** The controls the window shows: views with a click listener and clickable Compose nodes. */
    private static List<Object> controls(View view) {
        List<Object> found = new ArrayList<>();
        // Pages lie side by side, so a 720 px page at left 720 is searched only while the pager's
        // scrollX is 720.
        if (!view.isShown() || view.getParent() instanceof ViewPager
                && view.getLeft() != ((View) view.getParent()).getScrollX()) {
            // A hidden view, or a page of the pager that is not in sight.
            return found;
        }
        // Only views with an OnClickListener count; a view that reacts only in onTouchEvent is not
        // collected.
        if (view.hasOnClickListeners()) {
            found.add(view);
        }
        // A Compose host adds its nodes that carry an OnClick action, and its child views are
        // still descended into below.
        if (view instanceof ViewRootForTest) {
            for (SemanticsNode node : Screens.semanticsNodes(view)) {
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    found.add(node);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth first, each parent before its children, so controls come in view-tree
                // order.
                found.addAll(controls(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /**
     * The id's resource entry name when the view has an id, else its class's simple name, for the
     * failure messages.
     */
    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
    }
}
