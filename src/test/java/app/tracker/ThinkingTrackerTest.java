/*
 * Tests of ThinkingTracker. Each test builds its tracker from a TrackerConfig for the app id
 * "ta-test" and reads back the JSON lines written to files/thinkingdata/ta-test.log. config() sets
 * the build type, version, version code 7, channel "vivo" and an AnalyticsConfig whose strict and
 * Android ID flags vary per test, while verify mode is always on. records() filters the log by
 * "#type" and, when a name is given, by "#event_name". The tests cover the event and super
 * properties, the properties left out in strict mode, anonymous users and events that are dropped.
 */
package app.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.analytics.AnalyticsConfig;

@RunWith(RobolectricTestRunner.class)
public class ThinkingTrackerTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The asserts expect this Android ID as #device_id, #distinct_id, #account_id and the
        // user_set android_id.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "aid-42");
        // the app's own tracker, started with App, has already reported its properties
        for (String meta : new String[]{"tracker_meta_public", "tracker_meta_first_use", "tracker_meta_base_user"}) {
            // Clearing these lets the test's tracker write its properties again, which the
            // user_set record read in the first test depends on.
            context.getSharedPreferences(meta, Context.MODE_PRIVATE).edit().clear().commit();
        }
    }

    @Test
    public void eventIsRecordedWithTheTrackersPropertiesAndSuperProperties() throws Exception {
        // Setting has_shown_policy in "splash" yields user_allowed true. The strict-mode test
        // leaves it unset and gets false.
        context.getSharedPreferences("splash", Context.MODE_PRIVATE).edit().putBoolean("has_shown_policy", true).commit();
        ThinkingTracker tracker = new ThinkingTracker(config("release", false, false));

        tracker.track("event_open", new JSONObject().put("source", "home"));

        JSONObject record = lastEvent("event_open");
        JSONObject properties = record.getJSONObject("properties");
        assertEquals("home", properties.getString("source"));
        assertTrue(properties.getBoolean("is_verify"));
        assertFalse(properties.getBoolean("strict_verify_mode"));
        assertFalse(properties.getBoolean("disable_androidid"));
        assertTrue(properties.getBoolean("user_allowed"));
        // pid is the current process's id.
        assertEquals(android.os.Process.myPid(), properties.getInt("pid"));
        // Outside strict mode these network and phone keys are present, whatever their values.
        for (String key : new String[]{"bssid", "ssid", "telphone_status", "sim_status", "station_id"}) {
            assertTrue(key, properties.has(key));
        }
        // The pub_ values come from setBuildInfo and setChannel in config().
        assertEquals("release", properties.getString("pub_type"));
        assertEquals("vivo", properties.getString("pub_channel"));
        assertEquals(7, properties.getInt("pub_version_code"));
        assertEquals("aid-42", properties.getString("#device_id"));
        // A readable Android ID becomes the distinct id and the login.
        assertEquals("aid-42", record.getString("#distinct_id"));
        assertEquals("aid-42", record.getString("#account_id"));
        assertEquals("aid-42", lastRecord("user_set", null).getJSONObject("properties").getString("android_id"));
    }

    @Test
    public void strictModeLeavesOutNetworkAndPhoneAndAnUnshownPolicyMeansNotAllowed() throws Exception {
        ThinkingTracker tracker = new ThinkingTracker(config("release", true, false));

        // In strict mode the empty "type" value is left out, together with the network and phone
        // keys.
        tracker.trackEventWithProperty("event_scan", "type", "");

        JSONObject properties = lastEvent("event_scan").getJSONObject("properties");
        assertTrue(properties.getBoolean("strict_verify_mode"));
        assertFalse(properties.getBoolean("user_allowed"));
        for (String key : new String[]{"type", "bssid", "ssid", "telphone_status", "sim_status", "station_id"}) {
            assertFalse(key, properties.has(key));
        }
    }

    @Test
    public void disabledAndroidIdOnAnXmChannelLeavesTheUserAnonymous() throws Exception {
        // With the Android ID disabled on an Xm channel, none of the ID fields below may carry
        // "aid-42".
        ThinkingTracker.TrackerConfig config = config("release", false, true).setXmChannel(true);
        ThinkingTracker tracker = new ThinkingTracker(config);

        tracker.trackEvent("event_home");

        JSONObject record = lastEvent("event_home");
        assertNotEquals("aid-42", record.getString("#distinct_id"));
        assertFalse(record.has("#account_id"));
        assertFalse(record.getJSONObject("properties").has("#device_id"));
    }

    @Test
    public void debugBuildsAndBlackListedEventsAreDropped() throws Exception {
        // A "debug" build type writes no track record.
        new ThinkingTracker(config("debug", false, false)).trackEvent("event_debug");
        assertEquals(0, events("event_debug").size());

        ThinkingTracker tracker = new ThinkingTracker(config("release", false, false));
        // localBlackList is a mutable set on the config, so adding to it after construction still
        // drops the event.
        tracker.config.localBlackList.add("event_local");
        // Both policy events are dropped below, so the second non-empty update does not remove the
        // first one's entry.
        tracker.updateIgnoreEvents(Collections.singleton("event_policy"));
        tracker.updateIgnoreEvents(Collections.singleton("event_other"));
        tracker.trackEvent("event_local");
        tracker.trackEvent("event_policy");
        tracker.trackEvent("event_other");
        assertEquals(0, events("event_local").size() + events("event_policy").size() + events("event_other").size());

        // An empty policy list clears the policy entries; the local black list stays.
        tracker.updateIgnoreEvents(Collections.emptySet());
        tracker.trackEvent("event_policy");
        tracker.trackEvent("event_local");
        // Exactly one record appears, the one tracked after the clear, because the earlier call
        // was dropped.
        assertEquals(1, events("event_policy").size());
        assertEquals(0, events("event_local").size());
    }

    private ThinkingTracker.TrackerConfig config(String buildType, boolean strict, boolean androidIdDisabled) {
        // The app id "ta-test" also names the log file that records() reads.
        return new ThinkingTracker.TrackerConfig(context, "ta-test")
                .setBuildInfo(buildType, "1.2.0", 7, 35)
                .setChannel("vivo")
                .setPolicyCallback(new AnalyticsConfig() {
                    @Override
                    public boolean isStrictMode() {
                        return strict;
                    }

                    @Override
                    public boolean isVerifyMode() {
                        // Verify mode is always on here, which gives is_verify true in the first
                        // test.
                        return true;
                    }

                    @Override
                    public boolean isAndroidIdDisabled() {
                        return androidIdDisabled;
                    }
                });
    }

    private JSONObject lastEvent(String name) throws Exception {
        return lastRecord("track", name);
    }

    private JSONObject lastRecord(String type, String name) throws Exception {
        List<JSONObject> records = records(type, name);
        assertFalse("no " + type + " " + name + " recorded", records.isEmpty());
        // The last matching line is the most recent record. An empty match fails with the type and
        // name in the message.
        return records.get(records.size() - 1);
    }

    private List<JSONObject> events(String name) throws Exception {
        return records("track", name);
    }

    /** The records of that type (and event name, where one is given). */
    private List<JSONObject> records(String type, String name) throws Exception {
        List<JSONObject> records = new ArrayList<>();
        File log = new File(context.getFilesDir(), "thinkingdata/ta-test.log");
        // A log that was never written gives an empty list, so events() counts 0 without failing.
        if (log.exists()) {
            for (String line : Files.readAllLines(log.toPath(), StandardCharsets.UTF_8)) {
                JSONObject record = new JSONObject(line);
                // A null name matches any event. optString returns an empty string when
                // "#event_name" is absent, so such records never match a given name.
                if (type.equals(record.getString("#type")) && (name == null || name.equals(record.optString("#event_name")))) {
                    records.add(record);
                }
            }
        }
        return records;
    }
}
