/*
 * Collects properties into one JSONObject through chained put calls and hands that same object out
 * from build.
 */
package app.analytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds an event's properties. A null value leaves the key out.
 */
public final class EventParams {

    private final JSONObject params = new JSONObject();

    /**
     * A value JSON cannot hold (a NaN or infinite number) leaves the key out.
     */
    public EventParams put(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            // Also drops any earlier value under this key, so the key is simply absent.
            params.remove(key);
        }
        return this;
    }

    public JSONObject build() {
        // Returns the live object, not a copy, so later puts still change it.
        return params;
    }
}
