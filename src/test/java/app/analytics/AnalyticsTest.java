/*
 * Checks analytics through its local log. setUp starts the SDK under the name ta-analytics, whose
 * events are written as JSON lines to files/thinkingdata/ta-analytics.log, and the events helper
 * reads them back by event name. The tests cover EventParams building, each logEvent form and the
 * ignore list.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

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

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Analytics.initSdk(Analytics.createConfig(context, "ta-analytics").setBuildInfo("release", "1.0", 1, 35));
    }

    @Test
    public void eventParamsKeepEachPutAndLeaveOutNullAndNonJsonValues() throws Exception {
        // Traced: source is put twice, so the later "tab" wins. The null value and NaN, which JSON
        // cannot hold, are left out, which leaves two keys: source and count.
        JSONObject params = new EventParams()
                .put("source", "home")
                .put("count", 3)
                .put("missing", null)
                .put("ratio", Double.NaN)
                .put("source", "tab")
                .build();

        assertEquals("tab", params.getString("source"));
        assertEquals(3, params.getInt("count"));
        assertFalse(params.has("missing"));
        assertFalse(params.has("ratio"));
        assertEquals(2, params.length());
    }

    @Test
    public void eachLogEventFormReachesTheTracker() throws Exception {
        Analytics.logEvent("event_plain");
        Analytics.logEvent("event_pair", "location", "home");
        // A null value drops only that key; the event itself is still logged.
        Analytics.logEvent("event_half", "location", null);
        Analytics.logEvent("event_params", new EventParams().put("type", "wifi").build());

        assertEquals(1, events("event_plain").size());
        assertEquals("home", events("event_pair").get(0).getString("location"));
        assertFalse(events("event_half").get(0).has("location"));
        assertEquals("wifi", events("event_params").get(0).getString("type"));
        // is_verify appears though the caller never put it, so logging adds it to the properties.
        assertTrue(events("event_params").get(0).has("is_verify"));
    }

    @Test
    public void ignoredEventsAreDroppedUntilTheListIsCleared() throws Exception {
        // While event_noisy is in the ignore set it is not written; passing null clears the set,
        // and the same event is then logged once.
        Analytics.updateIgnoreEvents(Collections.singleton("event_noisy"));
        Analytics.logEvent("event_noisy");
        assertEquals(0, events("event_noisy").size());

        Analytics.updateIgnoreEvents(null);
        Analytics.logEvent("event_noisy");
        assertEquals(1, events("event_noisy").size());
    }

    /** The properties of each recorded event of that name. */
    private List<JSONObject> events(String name) throws Exception {
        List<JSONObject> events = new ArrayList<>();
        // The log name follows the instance name given to createConfig in setUp.
        File log = new File(context.getFilesDir(), "thinkingdata/ta-analytics.log");
        for (String line : Files.readAllLines(log.toPath(), StandardCharsets.UTF_8)) {
            JSONObject record = new JSONObject(line);
            // optString does not throw, so records without #event_name are simply skipped.
            if (name.equals(record.optString("#event_name"))) {
                events.add(record.getJSONObject("properties"));
            }
        }
        return events;
    }
}
