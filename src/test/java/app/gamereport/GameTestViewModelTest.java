/*
 * Drives GameTestViewModel through loading its fixed list of 20 games, collecting the selected
 * ones in list order, pinging each of them and publishing the results. PingTask.target is static
 * and redirects pings to a local ServerSocket. tearDown clears it so later tests do not aim at the
 * closed port.
 */
package app.gamereport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;

import app.gametest2.GameTestInfo;
import app.gametest2.PingState;
import app.init.BaseApp;
import pingtask.PingTask;
import com.quarolix.server.ctsrapid.module.Screens;

@RunWith(RobolectricTestRunner.class)
public class GameTestViewModelTest {

    @After
    public void tearDown() {
        PingTask.target = null;
    }

    @Test
    public void chosenGamesArePingedInListOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseApp.Companion.setContext(app);
        Screens.onWifi();

        // With a backlog of 5, the OS completes connections without accept ever being called, so
        // each ping connects at once.
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
            PingTask.target = "127.0.0.1:" + server.getLocalPort();
            GameTestViewModel viewModel = new GameTestViewModel();
            viewModel.loadGames();
            List<GameTestInfo> games = viewModel.getGames().getValue();
            assertEquals(20, games.size());
            // Index 7 is selected before index 1, yet the chosen list comes out in list order, not
            // in the order of selection.
            games.get(7).setSelect(true);
            games.get(1).setSelect(true);

            viewModel.refreshTasks();
            List<GameTestInfo> chosen = viewModel.getSelectedGames().getValue();
            assertEquals("英雄联盟", chosen.get(0).getAppName());
            assertEquals("DOTA2", chosen.get(1).getAppName());

            long end = System.currentTimeMillis() + 10_000;
            // Waits at most ten seconds for the last chosen game to leave its pinging state. The
            // extra sleep and the main-looper idle then let results posted to the main thread land
            // before the assertions.
            while (chosen.get(1).isPingState() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            viewModel.releaseData();

            for (GameTestInfo game : chosen) {
                assertFalse(game.isPingState());
                // A local connection is quick enough for every chosen game to rate EXCELLENT.
                assertEquals(PingState.EXCELLENT, game.getNetworkDelayState());
            }
            // After the run, the current game is the last chosen entry, and loading still reads
            // true after releaseData.
            assertEquals("DOTA2", viewModel.getCurrentGame().getValue().getAppName());
            assertTrue(viewModel.getLoading().getValue());
        }
    }
}
