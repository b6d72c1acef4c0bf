/*
 * Exercises ReportKeyEventUtils against a local HttpServer. The server decodes every posted
 * AddictionReportRequest into reports, and it answers 500 while failuresLeft is still positive and
 * 200 after that. setUp uses reflection to point the private static reportUrl at this server, and
 * a second context serves a fixed attribution JSON body. Sending is asynchronous, so the tests
 * poll with await. The "had_report" string set in the "report_key_event_sp" preferences records
 * which event types the code counted as sent.
 */
package app.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zenralix.attribute.ub1c_2;
import com.zenralix.attribute.ub22_2;
import com.zenralix.attribute.ub39_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import policy.nano.ReportE.AddictionReportRequest;

@RunWith(RobolectricTestRunner.class)
public class ReportKeyEventUtilsTest {

    /**
     * A copy-on-write list, because the server's handler thread appends to it while the test
     * thread reads its size and elements.
     */
    private final List<AddictionReportRequest> reports = new CopyOnWriteArrayList<>();
    /**
     * getAndDecrement compares the old value and then lowers it, so set(1) fails only the first
     * request; the counter then goes negative, which still means 200.
     */
    private final AtomicInteger failuresLeft = new AtomicInteger();
    private HttpServer server;
    private String base;
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Port 0 lets the OS choose a free port, and a backlog of 0 asks for the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/cm/addiction-report", exchange -> {
            // Every request is recorded before the status is chosen, so reports counts attempts,
            // failed ones included, not successes.
            reports.add(MessageNano.mergeFrom(new AddictionReportRequest(), exchange.getRequestBody().readAllBytes()));
            respond(exchange, failuresLeft.getAndDecrement() > 0 ? 500 : 200, new byte[0]);
        });
        server.createContext("/attribute", exchange -> respond(exchange, 200, ("{\"media_source\":\"toutiao\","
                + "\"click_time\":\"1700000000\",\"install_time\":\"1700000100\",\"channel\":\"huawei\","
                + "\"extra_info\":{\"campaign\":\"spring\"}}").getBytes(StandardCharsets.UTF_8)));
        server.start();
        // base is read from the bound port after start, so the reflected reportUrl and the
        // attribution URL both use the port actually in use.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // reportUrl is static, hence set(null, ...), and it is replaced before any test sends a
        // report.
        Field reportUrl = ReportKeyEventUtils.class.getDeclaredField("reportUrl");
        reportUrl.setAccessible(true);
        reportUrl.set(null, base + "/cm/addiction-report");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void eventIsRetriedAfterAFailureAndThenSentOncePerInstall() throws Exception {
        failuresLeft.set(1);

        // This first send gets the 500, so await only waits for the attempt to arrive; "2" must
        // not be marked as reported yet.
        ReportKeyEventUtils.INSTANCE.reportKeyEvent("2", context);
        await(() -> reports.size() == 1);
        // Because the first attempt failed, the same type is sent again. Waiting on the preference
        // set, not on the request count, makes sure the success is stored before the third call.
        ReportKeyEventUtils.INSTANCE.reportKeyEvent("2", context);
        await(() -> reported().contains("2"));
        assertEquals(2, reports.size());
        // The event is passed as the string "2" and arrives in the numeric eventType field as 2.
        assertEquals(2, reports.get(1).eventType);

        // After a recorded success the same type must not be sent again. The 500 ms pause gives a
        // stray request time to reach the server before the count is checked.
        ReportKeyEventUtils.INSTANCE.reportKeyEvent("2", context);
        Thread.sleep(500);
        assertEquals(2, reports.size());
    }

    @Test
    public void pendingPrivacyEventIsSentWithTheAttributedDevice() throws Exception {
        // Robolectric lets the test set ANDROID_ID, which the privacy report must carry unchanged.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "aid-7");
        CountDownLatch attributed = new CountDownLatch(1);
        ub22_2.ହ("", base + "/attribute");
        // Of the four callbacks, only ହ with the device info is used; it counts down the latch,
        // and that is the test's only signal that attribution has finished.
        ub22_2.ଜ(context, "selfAttribution", new ub1c_2() {
            @Override
            public void ଜ() {
            }

            @Override
            public void ଝ(Map<String, Object> data) {
            }

            @Override
            public void ହ(ub39_2.ub1d_2 deviceInfo) {
                attributed.countDown();
            }

            @Override
            public void ଢ(Map<String, String> params) {
            }
        });
        // The pending type is set only after attribution completes, so the report built later can
        // carry the channel and extra_info from the served JSON.
        assertTrue(attributed.await(10, TimeUnit.SECONDS));
        // Type 1 is queued as pending and has no call of its own. The next reportKeyEvent must
        // send it along with "3", and then reset the pending type to -1.
        ReportKeyEventUtils.INSTANCE.setPendingReportType(1);

        ReportKeyEventUtils.INSTANCE.reportKeyEvent("3", context);

        await(() -> reported().contains("1") && reported().contains("3"));
        assertEquals(-1, ReportKeyEventUtils.INSTANCE.getPendingReportType());
        // The filter picks the type-1 report whatever order the two requests arrived in.
        AddictionReportRequest privacy = reports.stream().filter(r -> r.eventType == 1).findFirst().get();
        assertEquals("aid-7", privacy.androidId);
        assertEquals("huawei", privacy.channel);
        assertEquals(Build.VERSION.SDK_INT, privacy.sdkVersion);
        assertFalse(privacy.language.isEmpty());
        // The one-entry extra_info object of the attribution body becomes a single key/value
        // extra.
        assertEquals(1, privacy.extras.length);
        assertEquals("campaign", privacy.extras[0].key);
        assertEquals("spring", privacy.extras[0].value);
    }

    private Set<String> reported() {
        // An absent key gives the empty set, so a polled condition stays false until something has
        // been stored.
        return context.getSharedPreferences("report_key_event_sp", Context.MODE_PRIVATE).getStringSet("had_report", Set.of());
    }

    private static void respond(HttpExchange exchange, int status, byte[] body) throws IOException {
        // To HttpServer, a length of -1 means no body follows, while 0 would mean a chunked body
        // of unknown length.
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Polls every 20 ms. Once ten seconds pass without the condition holding, the assertion fails
     * with "timed out" instead of spinning forever.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }
}
