/*
 * Points PingTask at a loopback socket through its static target field and checks how ping fills
 * in a GameTestInfo's delay text, rating and ping-in-progress flag. tearDown clears the static
 * target so it never leaks into another test.
 */
package pingtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;

import app.gametest2.GameTestInfo;
import app.gametest2.PingState;

@RunWith(RobolectricTestRunner.class)
public class PingTaskTest {

    @After
    public void tearDown() {
        PingTask.target = null;
    }

    @Test
    public void answeringServerGivesItsDelayAndRating() throws Exception {
        // Port 0 picks a free port, and the backlog of 5 lets the kernel complete the connection
        // without accept() ever being called. A loopback connect therefore finishes fast enough to
        // rate EXCELLENT.
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
            PingTask.target = "127.0.0.1:" + server.getLocalPort();
            GameTestInfo game = new GameTestInfo("DOTA2", "www.dota2.com.cn", 0);
            assertTrue(game.isPingState());

            new PingTask(game).ping();

            assertFalse(game.isPingState());
            assertTrue(game.getNetworkDelay(), game.getNetworkDelay().matches("\\d+ms"));
            assertEquals(PingState.EXCELLENT, game.getNetworkDelayState());
        }
    }

    @Test
    public void serverThatRefusesIsATimeout() throws Exception {
        int port;
        // Binding and then closing frees a port that nothing listens on, so the connection is
        // refused. A refusal is reported the same way as a timeout, with "--" as the delay text.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        PingTask.target = "127.0.0.1:" + port;
        GameTestInfo game = new GameTestInfo("CSGO", "www.csgo.com.cn", 0);

        new PingTask(game).ping();

        assertEquals(PingState.TIMEOUT, game.getNetworkDelayState());
        assertEquals("--", game.getNetworkDelay());
        assertFalse(game.isPingState());
    }
}
