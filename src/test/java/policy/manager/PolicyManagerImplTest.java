/*
 * Runs PolicyManager against a local HTTP server that answers each policy request from a queue of
 * canned replies, with a bundled default policy from PolicyProvider. The test records every
 * request's raw query string, every update result the manager sends to its event reporter, and
 * every action_policy_change broadcast. PolicyManager is a static singleton, so resetManager
 * clears it before and after each test and whenever a test needs a second fresh manager. Fetches
 * run off the main thread while broadcasts and listeners arrive on the main looper, so waitUntil
 * pumps that looper while it polls.
 */
package policy.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpServer;
import com.zenralix.policy.AdConfigurationActivity;
import com.zenralix.policy.InitParameter;
import com.zenralix.policy.PolicyManager;
import com.zenralix.policy.PolicyPreferences;
import com.zenralix.policy.nano.PolicyProto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import ads.PolicyProvider;

@RunWith(RobolectricTestRunner.class)
public class PolicyManagerImplTest {
    /**
     * One hour as an init delay, long enough that no automatic fetch starts during a test; tests
     * that want the startup fetch pass 0 instead.
     */
    private static final long NEVER = 3_600_000L;

    private Application app;
    private HttpServer server;
    /** Each request takes the next reply: a status and a body; with none left it gets a 500. */
    private final Queue<Object[]> replies = new ConcurrentLinkedQueue<>();
    /**
     * Raw query strings in request order, so asserts can look for the extras the manager appended.
     */
    private final List<String> queries = new CopyOnWriteArrayList<>();
    /**
     * "success" or "fail" for each finished update, taken from the reporter's event params. It is
     * written from the manager's worker threads, hence the copy-on-write list.
     */
    private final List<String> results = new CopyOnWriteArrayList<>();
    /**
     * Filled only by the receiver, which runs on the main looper, the same thread the test reads
     * it from.
     */
    private final List<Intent> changes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Clears any manager an earlier test left behind, so init builds a new one.
        resetManager();
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/cm/get-policy", exchange -> {
            queries.add(exchange.getRequestURI().getRawQuery());
            Object[] reply = replies.poll();
            // An empty queue yields a bodiless 500, so an unplanned fetch is reported as "fail"
            // instead of hanging.
            int status = reply == null ? 500 : (Integer) reply[0];
            byte[] body = reply == null ? new byte[0] : (byte[]) reply[1];
            // In this server API a length of -1 means no body at all, while 0 would mean a
            // streamed body of unknown length, so an empty reply must send -1.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Counts broadcasts of action_policy_change; the receiver is registered as not exported,
        // which matches an in-app broadcast.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                changes.add(intent);
            }
        }, new IntentFilter("action_policy_change"), Context.RECEIVER_NOT_EXPORTED);
    }

    @After
    public void tearDown() throws Exception {
        server.stop(0);
        resetManager();
    }

    @Test
    public void servesBundledDefaultVariantsBeforeAnyFetchSucceeds() {
        // Init delay 0 starts a fetch right away. With no reply queued it gets a 500 and reports
        // "fail", so every value read below comes from the bundled default variant.
        PolicyManager.init(app, parameter(PolicyProvider.INSTANCE.getPolicy(true)).setInitDelay(0).build());
        waitUntil(() -> results.size() == 1);
        assertEquals("fail", results.get(0));

        PolicyPreferences page = PolicyManager.get().getPreference("page_default");
        assertFalse(page.getBoolean("key_is_verify", true));
        assertTrue(page.getBoolean("strict_verify_mode", false));
        // No fetched or cached policy exists, so this is the bundled default value.
        assertEquals(10L, page.getLong("key_alarm_alive_report_delay_time_minutes", 0));
        assertEquals(Collections.emptySet(), page.getStringSet("key_event_black_list", null));
        // A key of another type reads as missing.
        assertEquals(7, page.getInt("key_is_verify", 7));
        // This variant carries no bytes value for the ads configuration key, so the caller's null
        // default comes back.
        assertNull(PolicyManager.get().getPreference("page_ads_configuration").getByteArray("key_ads_configuration", null));

        // Init again with the other variant: the defaults are swapped and the listener hears of it.
        List<String> changed = listen(page);
        // Init on the live manager, without a reset, swaps in the other default variant; NEVER
        // keeps it from fetching.
        PolicyManager.init(app, parameter(PolicyProvider.INSTANCE.getPolicy(false)).build());
        waitUntil(() -> page.getBoolean("key_is_verify", false));
        waitUntil(() -> changed.contains("key_is_verify"));
        // A default-variant swap notifies preference listeners but sends no action_policy_change
        // broadcast.
        assertTrue(changes.isEmpty());
    }

    @Test
    public void cachedPolicyStandsOverDefaultsUnlessForceUseDefault() throws Exception {
        // Cached version 5 sets only two keys. It is written before init, and the asserts right
        // after init show that the manager loads it at startup, synchronously.
        cache(policy(5, longItem("page_default", "finish_activity", 3), boolItem("page_default", "key_is_verify", true)));
        PolicyManager.init(app, parameter(PolicyProvider.INSTANCE.getPolicy(true)).build());
        PolicyPreferences page = PolicyManager.get().getPreference("page_default");
        assertEquals(5L, PolicyManager.get().getVersion());
        // The cached long 3 reads back through getInt, unlike a boolean read as an int, which
        // counts as missing.
        assertEquals(3, page.getInt("finish_activity", -1));
        assertTrue(page.getBoolean("key_is_verify", false));
        // The cache holds no alarm key, so this value still comes from the bundled defaults:
        // cached items overlay the defaults rather than replace the whole page.
        assertEquals(10L, page.getLong("key_alarm_alive_report_delay_time_minutes", 0));

        // Forced default: the cache and a fetched update are stored but not served.
        resetManager();
        PolicyManager.init(app, parameter(PolicyProvider.INSTANCE.getPolicy(true)).setForceUseDefault(true).build());
        PolicyPreferences forced = PolicyManager.get().getPreference("page_default");
        // Version 2 and finish_activity 0 belong to the bundled default variant; the version-5
        // cache is still in storage but is ignored.
        assertEquals(2L, PolicyManager.get().getVersion());
        assertEquals(0, forced.getInt("finish_activity", -1));
        replies.add(new Object[]{200, MessageNano.toByteArray(policy(9, longItem("page_default", "finish_activity", 6)))});
        // With null extras the query carries only the builder's pkgName extra.
        PolicyManager.get().updateNow(null);
        // The broadcast still goes out for version 9, yet the served values and version stay at
        // the defaults. The new policy is only written to the cache, which readCachedPolicy
        // returns.
        waitUntil(() -> changes.size() == 1);
        assertEquals(0, forced.getInt("finish_activity", -1));
        assertEquals(2L, PolicyManager.get().getVersion());
        assertEquals(9L, ((PolicyManagerImpl) PolicyManager.get()).readCachedPolicy().version);
    }

    @Test
    public void fetchedUpdateReplacesPolicyAndBroadcastsChange() {
        // Queued before init; NEVER means nothing takes it until updateNow below.
        byte[] ads = {1, 2, 3};
        PolicyProto.PolicyItem adsItem = new PolicyProto.PolicyItem();
        adsItem.page = "page_ads_configuration";
        adsItem.key = "key_ads_configuration";
        adsItem.type = PolicyProto.PolicyItem.TYPE_BYTES;
        adsItem.bytesValue = ads;
        replies.add(new Object[]{200, MessageNano.toByteArray(policy(7, boolItem("page_default", "key_is_verify", true),
                longItem("page_default", "finish_activity", 4), adsItem))});
        PolicyManager.init(app, parameter(PolicyProvider.INSTANCE.getPolicy(true)).build());
        PolicyPreferences page = PolicyManager.get().getPreference("page_default");
        List<String> changed = listen(page);

        // Extras passed here join the builder's pkgName extra in the query string.
        PolicyManager.get().updateNow(Collections.singletonMap("source", "test"));
        waitUntil(() -> changes.size() == 1);
        assertTrue(queries.get(0), queries.get(0).contains("pkgName=" + app.getPackageName()));
        assertTrue(queries.get(0), queries.get(0).contains("source=test"));
        assertEquals(Collections.singletonList("success"), results);
        assertEquals(7L, PolicyManager.get().getVersion());
        assertTrue(page.getBoolean("key_is_verify", false));
        assertEquals(4, page.getInt("finish_activity", -1));
        assertArrayEquals(ads, PolicyManager.get().getPreference("page_ads_configuration").getByteArray("key_ads_configuration", null));
        // Listener calls may arrive later than the broadcast, so the test waits for the two keys
        // instead of asserting them at once.
        waitUntil(() -> changed.contains("key_is_verify") && changed.contains("finish_activity"));

        // The same version again is not a change.
        replies.add(new Object[]{200, MessageNano.toByteArray(policy(7, longItem("page_default", "finish_activity", 8)))});
        PolicyManager.get().updateNow(null);
        waitUntil(() -> results.size() == 2);
        // Drains the main looper so any broadcast this fetch had queued would be counted before
        // the size check.
        idleMain();
        assertEquals(1, changes.size());
        assertEquals(4, page.getInt("finish_activity", -1));
    }

    @Test
    public void failedFetchesLeaveCachedPolicyStanding() {
        cache(policy(5, longItem("page_default", "finish_activity", 3)));
        // Three failures, taken in this order: a 500, a 200 whose body does not parse as a policy,
        // and a 200 with an empty body. Each must report "fail", and none may replace cached
        // version 5.
        replies.add(new Object[]{500, new byte[0]});
        replies.add(new Object[]{200, "not a policy".getBytes()});
        replies.add(new Object[]{200, new byte[0]});
        // Init delay 0 makes the startup fetch take the first reply; each updateNow below takes
        // the next one.
        PolicyManager.init(app, parameter(PolicyProvider.INSTANCE.getPolicy(true)).setInitDelay(0).build());
        waitUntil(() -> results.size() == 1);
        PolicyManager.get().updateNow(null);
        waitUntil(() -> results.size() == 2);
        PolicyManager.get().updateNow(null);
        waitUntil(() -> results.size() == 3);
        idleMain();

        assertEquals(Arrays.asList("fail", "fail", "fail"), results);
        assertTrue(changes.isEmpty());
        assertEquals(5L, PolicyManager.get().getVersion());
        assertEquals(3, PolicyManager.get().getPreference("page_default").getInt("finish_activity", -1));
    }

    @Test
    public void privacyAgreementAndStrictModeOffRequestUpdates() {
        PolicyManager.init(app, parameter(PolicyProvider.INSTANCE.getPolicy(true)).build());
        // A second preference file that the manager writes to and reacts to. After init its
        // strict_mode mirrors the default variant's strict_verify_mode, which is true.
        SharedPreferences matrix = app.getSharedPreferences("matrix_preference", Context.MODE_PRIVATE);
        assertTrue(matrix.getBoolean("strict_mode", false));

        // Storing privacy agreement in that file is enough to start a fetch tagged
        // source=privacy_agree; commit makes the write synchronous.
        matrix.edit().putBoolean("privacy_agreed", true).commit();
        waitUntil(() -> results.size() == 1);
        assertTrue(queries.get(0), queries.get(0).contains("source=privacy_agree"));

        // Turning strict_verify_mode off through the policy preferences starts another fetch
        // tagged source=strict_mode_false and copies false into strict_mode in the other file.
        PolicyManager.get().getPreference("page_default").edit().putBoolean("strict_verify_mode", false).commit();
        waitUntil(() -> results.size() == 2);
        assertTrue(queries.get(1), queries.get(1).contains("source=strict_mode_false"));
        assertFalse(matrix.getBoolean("strict_mode", true));
    }

    @Test
    public void localOverrideWinsOverPolicyUntilRemoved() throws Exception {
        PolicyManager.init(app, parameter(PolicyProvider.INSTANCE.getPolicy(true)).build());
        PolicyPreferences page = PolicyManager.get().getPreference("page_default");
        List<String> changed = listen(page);
        // Local edits go through the page's own editor. commit must return true, and the new
        // values are served at once, ahead of the policy's.
        assertTrue(page.edit().putInt("finish_activity", 9).putBoolean("key_is_verify", true).commit());
        assertEquals(9, page.getInt("finish_activity", -1));
        waitUntil(() -> changed.contains("finish_activity") && changed.contains("key_is_verify"));

        // Stored: a new manager keeps it, and removing it brings the policy value back.
        resetManager();
        PolicyManager.init(app, parameter(PolicyProvider.INSTANCE.getPolicy(true)).build());
        PolicyPreferences again = PolicyManager.get().getPreference("page_default");
        assertEquals(9, again.getInt("finish_activity", -1));
        // Once the override is removed, the read falls back to the policy value 0, while the
        // key_is_verify override, still in place, keeps reading true.
        again.edit().remove("finish_activity").apply();
        assertEquals(0, again.getInt("finish_activity", -1));
        assertTrue(again.getBoolean("key_is_verify", false));
    }

    @Test
    public void debugNotificationOpensThePolicyListing() {
        // Debug mode posts notification id 1, whose content intent opens AdConfigurationActivity.
        PolicyManager.init(app, parameter(PolicyProvider.INSTANCE.getPolicy(true)).setDebug(true).build());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(1);
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AdConfigurationActivity.class.getName(), intent.getComponent().getClassName());

        AdConfigurationActivity activity = Robolectric.buildActivity(AdConfigurationActivity.class, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The activity's content is a ScrollView wrapping one TextView that lists each page in
        // brackets, followed by key = value lines.
        String text = ((TextView) ((ScrollView) content.getChildAt(0)).getChildAt(0)).getText().toString();
        assertTrue(text, text.contains("[page_default]"));
        assertTrue(text, text.contains("key_is_verify = false"));
    }

    private InitParameter.Builder parameter(PolicyProto.PolicyResponse defaults) {
        // Every test starts from this builder: the local server's URL, a pkgName extra, no
        // automatic startup fetch and an update interval of 0. It also sets a reporter that keeps
        // only the result of policy update events, plus the given default policy. Tests change
        // settings before build().
        return new InitParameter.Builder()
                .setPolicyUrl("http://localhost:" + server.getAddress().getPort() + "/cm/get-policy")
                .addRequestExtra("pkgName", app.getPackageName())
                .setInitDelay(NEVER)
                .setDefaultUpdateIntervalMS(0)
                .setEventReporter((event, params) -> {
                    if ("event_policy_update_result".equals(event)) {
                        results.add(params.optString("result"));
                    }
                })
                .setDefaultPolicy(defaults);
    }

    /**
     * The item array is the varargs array itself, so a call with no items gives an empty array,
     * not null.
     */
    private static PolicyProto.PolicyResponse policy(long version, PolicyProto.PolicyItem... items) {
        PolicyProto.PolicyResponse response = new PolicyProto.PolicyResponse();
        response.version = version;
        response.policyItem = items;
        return response;
    }

    private static PolicyProto.PolicyItem boolItem(String page, String key, boolean value) {
        PolicyProto.PolicyItem item = new PolicyProto.PolicyItem();
        item.page = page;
        item.key = key;
        item.type = PolicyProto.PolicyItem.TYPE_BOOL;
        item.boolValue = value;
        return item;
    }

    private static PolicyProto.PolicyItem longItem(String page, String key, long value) {
        PolicyProto.PolicyItem item = new PolicyProto.PolicyItem();
        item.page = page;
        item.key = key;
        item.type = PolicyProto.PolicyItem.TYPE_LONG;
        item.longValue = value;
        return item;
    }

    /**
     * Stores the policy the way the manager reads its cache: serialized bytes, Base64 in DEFAULT
     * mode, under key_policy. commit makes sure it lands before init reads it.
     */
    private void cache(PolicyProto.PolicyResponse response) {
        app.getSharedPreferences("sp_policy_manager", Context.MODE_PRIVATE).edit()
                .putString("key_policy", Base64.encodeToString(MessageNano.toByteArray(response), Base64.DEFAULT)).commit();
    }

    /**
     * Returns the keys the page reports as changed, in arrival order. The list is copy-on-write
     * because calls may come from another thread while the test reads it.
     */
    private static List<String> listen(PolicyPreferences page) {
        List<String> changed = new CopyOnWriteArrayList<>();
        page.registerOnSharedPreferenceChangeListener((prefs, key) -> changed.add(key));
        return changed;
    }

    private static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (broadcasts, listeners) while the policy threads work. */
    private static void waitUntil(BooleanSupplier condition) {
        // Fails with "timed out" after 10 seconds; between checks it drains the main looper and
        // sleeps 10 ms so the worker threads can make progress.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            idleMain();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void resetManager() throws Exception {
        // Clears the static field named instance by reflection so the next init builds a new
        // manager; stored preferences and the cached policy stay as they are.
        Field instance = PolicyManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
