/*
 * Drives the game-latency screen end to end: it opens the activity through its start helper, picks
 * two games from the list, waits for the report, then retests one game by tapping its row and all
 * games by tapping the retest image. PingTask.target is pointed at a local ServerSocket so latency
 * probes connect over loopback. waitFor polls the fragment in R.id.fl_content, sleeping real time
 * and also advancing the main looper, so that work finishing elsewhere gets wall-clock time and
 * its posted callbacks still run.
 */
package com.quarolix.server.ctsrapid.module.gametest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;

import app.databinding.RecyclerBindingBase;
import app.gamereport.GameTestListFragment;
import app.gamereport.GameTestReportFragment;
import app.gametest2.GameTestInfo;
import app.gametest2.PingState;
import app.news.ClickThrottle;
import pingtask.PingTask;
import com.quarolix.server.ctsrapid.module.Screens;

@RunWith(RobolectricTestRunner.class)
public class RuYiGameTestActivityTest {

    @After
    public void tearDown() {
        // The target is static, so clearing it after each test keeps the loopback address from
        // leaking into other tests.
        PingTask.target = null;
    }

    private static Fragment shown(RuYiGameTestActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    /**
     * Sleeps 20 ms of real time, then advances the main looper 50 ms, until the content frame
     * holds an instance of step or 15 s of wall time pass. On timeout the final assertion fails,
     * labelled with the class's simple name.
     */
    private static void waitFor(RuYiGameTestActivity activity, Class<?> step) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!step.isInstance(shown(activity)) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(step.getSimpleName(), step.isInstance(shown(activity)));
    }

    @Test
    public void chosenGamesArePingedReportedAndRetested() throws Exception {
        Screens.onWifi();

        // Port 0 lets the system pick a free port, with a backlog of 5 bound to loopback; connects
        // succeed against the listen queue even though accept is never called.
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
            PingTask.target = "127.0.0.1:" + server.getLocalPort();
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            RuYiGameTestActivity.Companion.start(home, "home");
            Intent intent = shadowOf(home).getNextStartedActivity();
            RuYiGameTestActivity activity = Robolectric.buildActivity(RuYiGameTestActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

            GameTestListFragment list = (GameTestListFragment) shown(activity);
            RecyclerBindingBase listViews = list.getBinding();
            // Twenty games are listed, and the start button stays half transparent and disabled
            // until a game is chosen.
            assertEquals(20, listViews.recyclerView.getAdapter().getItemCount());
            assertEquals(0.5f, listViews.firstText.getAlpha(), 0f);
            assertFalse(listViews.firstText.isEnabled());
            // Selecting positions 1 and 7 makes the button fully opaque again.
            listViews.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
            listViews.recyclerView.findViewHolderForAdapterPosition(7).itemView.performClick();
            assertEquals(1f, listViews.firstText.getAlpha(), 0f);
            // lastClickTime is static; zeroing it keeps the click from being dropped as too soon
            // after an earlier one.
            ClickThrottle.lastClickTime = 0;
            listViews.firstText.performClick();

            waitFor(activity, GameTestReportFragment.class);
            GameTestReportFragment report = (GameTestReportFragment) shown(activity);
            // The view model keeps the two chosen games in order, and the report shows the same
            // two; against loopback the second one's delay rates EXCELLENT.
            List<GameTestInfo> chosen = activity.getViewModel().getSelectedGames().getValue();
            assertEquals(2, report.getBinding().recyclerView.getAdapter().getItemCount());
            assertEquals("英雄联盟", chosen.get(0).getAppName());
            assertEquals(PingState.EXCELLENT, chosen.get(1).getNetworkDelayState());
            // The report is not covered by a loading dialog.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog == null || !dialog.isShowing());

            // Setting "--" first means the later "ms" check passes only if the row tap ran a new
            // measurement.
            chosen.get(1).setNetworkDelay("--");
            report.getBinding().recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
            Screens.waitUntil(() -> chosen.get(1).getNetworkDelay().endsWith("ms"));

            chosen.get(0).setNetworkDelay("--");
            // Tapping imageView2 retests every chosen game; idling and then waiting for the report
            // lets that round finish before the first game's delay is checked.
            report.getBinding().imageView2.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            waitFor(activity, GameTestReportFragment.class);
            assertTrue(chosen.get(0).getNetworkDelay().endsWith("ms"));
            // Releases the view model's data while the local server is still open.
            activity.getViewModel().releaseData();
        }
    }
}
