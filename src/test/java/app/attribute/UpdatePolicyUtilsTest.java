/*
 * Tests updatePolicy and the helpers that split a policy version. A local HttpServer on a free
 * loopback port records each get-policy query and answers 500 with no body, since only the request
 * is checked. PolicyManager's static instance is cleared by reflection before and after each test,
 * so each test can init its own.
 */
package app.attribute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;
import com.zenralix.policy.InitParameter;
import com.zenralix.policy.PolicyManager;
import com.zenralix.policy.nano.PolicyProto;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.analytics.Analytics;
import app.init.PolicyEventReporter;

@RunWith(RobolectricTestRunner.class)
public class UpdatePolicyUtilsTest {

    private final List<String> queries = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 asks the system for any free port, which is read back through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/cm/get-policy", exchange -> {
            queries.add(exchange.getRequestURI().getRawQuery());
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        resetPolicyManager(); // App's start-up has made one
    }

    @After
    public void tearDown() throws Exception {
        server.stop(0);
        resetPolicyManager();
    }

    private static void resetPolicyManager() throws Exception {
        Field instance = PolicyManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void attributionReachesAPolicyUpdateRequestWhoseEventReachesAnalytics() throws Exception {
        Analytics.initSdk(Analytics.createConfig(app, "ta-policy").setBuildInfo("release", "1.0", 1, 35));
        // The one-hour init delay keeps PolicyManager's own start-up fetch out of the test window,
        // so the first query seen comes from updatePolicy.
        PolicyManager.init(app, new InitParameter.Builder()
                .setPolicyUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/cm/get-policy")
                .setInitDelay(TimeUnit.HOURS.toMillis(1))
                .setEventReporter(PolicyEventReporter.INSTANCE)
                .setDefaultPolicy(new PolicyProto.PolicyResponse())
                .build());

        // The map's entries reach the request as query parameters, and its source value reaches
        // the request event in analytics.
        UpdatePolicyUtilsKt.updatePolicy(app, Map.of("media_source", "toutiao", "source", "onSelfAttributionSuccess"));

        long deadline = System.currentTimeMillis() + 10_000;
        // The request is sent off the test thread, so the test polls for up to 10 s in 20 ms
        // steps.
        while (queries.isEmpty()) {
            assertTrue("no policy request", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
        assertTrue(queries.get(0), queries.get(0).contains("media_source=toutiao"));
        String request = null;
        // Scans the ta-policy log written by the Analytics instance started above; if several
        // request events appear, the last one wins.
        for (String line : Files.readAllLines(new File(app.getFilesDir(), "thinkingdata/ta-policy.log").toPath(), StandardCharsets.UTF_8)) {
            JSONObject record = new JSONObject(line);
            if ("event_policy_update_request".equals(record.optString("#event_name"))) {
                request = record.getJSONObject("properties").getString("source");
            }
        }
        assertEquals("onSelfAttributionSuccess", request);
    }

    @Test
    public void policyVersionSplitsIntoItsLowAndHighHalves() {
        // 0x1_00000002 has 1 in its high 32 bits and 2 in its low 32 bits.
        assertEquals(2, UpdatePolicyUtilsKt.toLowInt(0x1_00000002L));
        assertEquals(1, UpdatePolicyUtilsKt.toHighInt(0x1_00000002L));
        // A low half of 0xFFFFFFFF reads as the signed int -1, and the high half 7 stays as it is.
        assertEquals(-1, UpdatePolicyUtilsKt.toLowInt(0x7_FFFFFFFFL));
        assertEquals(7, UpdatePolicyUtilsKt.toHighInt(0x7_FFFFFFFFL));
        // -0x2_00000000 is 0xFFFFFFFE_00000000 in two's complement, so its high half is -2.
        assertEquals(-2, UpdatePolicyUtilsKt.toHighInt(-0x2_00000000L));
    }
}
