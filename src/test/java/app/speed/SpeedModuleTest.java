/*
 * Tests of SpeedModule against a local SpeedTestServer. The result SpeedBean reports its outcome
 * through isCancel: 1 when the transfer completes, 2 when it runs past SpeedConfig's cancel
 * threshold, and 3 when the server cannot be reached. The speed is a text with one decimal place,
 * and it is empty on failure. The threshold is static, so tearDown puts it back to 8000 ms.
 */
package app.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.RandomAccessFile;

import speedtest.SpeedTestServer;

@RunWith(RobolectricTestRunner.class)
public class SpeedModuleTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private SpeedTestServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and server.url builds addresses on that port.
        server = new SpeedTestServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
        // This restores the global threshold so that the -1 set by the cut-off test does not carry
        // into other tests.
        SpeedConfig.setCancelThresholdMillis(8000L);
    }

    @Test
    public void downloadAndUploadMeasureTheirSpeed() throws Exception {
        File target = new File(folder.getRoot(), "download.bin");
        // The bytes query asks for 4194304 bytes (4 MiB), and the saved file must be exactly that
        // long.
        SpeedBean download = SpeedModule.INSTANCE.download(target.getPath(), server.url("/download?bytes=4194304"));
        assertEquals(1, download.isCancel());
        assertEquals(4194304L, target.length());
        assertTrue(download.getSpeed(), download.getSpeed().matches("\\d+\\.\\d"));

        File upload = folder.newFile("upload.bin");
        try (RandomAccessFile file = new RandomAccessFile(upload, "rw")) {
            // setLength makes a 2 MiB file to upload without writing its content.
            file.setLength(2 * 1024 * 1024);
        }
        SpeedBean sent = SpeedModule.INSTANCE.upload(upload, server.url("/upload"));
        assertEquals(1, sent.isCancel());
        assertTrue(sent.getSpeed(), sent.getSpeed().matches("\\d+\\.\\d"));
    }

    @Test
    public void transferPastTheCutOffStopsAsTimedOut() {
        // A threshold of -1 is below any elapsed time, so the download always ends with code 2.
        SpeedConfig.setCancelThresholdMillis(-1L);
        SpeedBean download = SpeedModule.INSTANCE.download(new File(folder.getRoot(), "d.bin").getPath(), server.url("/download"));
        assertEquals(2, download.isCancel());
    }

    @Test
    public void unreachableServerIsAnInputOutputFailure() {
        // The server is stopped first, so the connection fails and the result is code 3 with an
        // empty speed.
        server.stop();
        SpeedBean download = SpeedModule.INSTANCE.download(new File(folder.getRoot(), "x.bin").getPath(), server.url("/download"));
        assertEquals(3, download.isCancel());
        assertEquals("", download.getSpeed());
    }
}
