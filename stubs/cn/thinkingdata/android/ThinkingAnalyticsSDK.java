package cn.thinkingdata.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Stands in for ThinkingAnalyticsSDK of the ThinkingData analytics SDK (cn.thinkingdata.android:ThinkingAnalyticsSDK),
 * which no registry here serves. It keeps the SDK's identity (identify id, account id, a random device-side id),
 * its super properties and its install auto-track in SharedPreferences ("thinkingdata_" + app id), and records every
 * event and user operation locally, one JSON object a line, in files/thinkingdata/APP_ID.log:
 * {"#type": "track" | "user_set" | "user_setOnce", "#event_name", "#time", "#distinct_id", "#account_id",
 * "#device_id", "properties"}. It sends nothing.
 */
public class ThinkingAnalyticsSDK {

    /**
     * The SDK's enum also has other auto-tracked events, such as app start and end; only the
     * install is kept here.
     */
    public enum AutoTrackEventType {
        /** Records ta_app_install once per install. */
        APP_INSTALL
    }

    /**
     * The SDK also offers default and Wi-Fi-only network choices; here the one choice is ignored
     * anyway.
     */
    public enum ThinkingdataNetworkType {
        NETWORKTYPE_ALL
    }

    private static final String TAG = "ThinkingAnalyticsSDK";
    private static final Object FILE_LOCK = new Object();
    private static volatile boolean trackLog;

    private final TDConfig config;
    private final SharedPreferences prefs;

    private ThinkingAnalyticsSDK(TDConfig config) {
        this.config = config;
        this.prefs = config.context.getSharedPreferences("thinkingdata_" + config.appId, Context.MODE_PRIVATE);
    }

    /**
     * All state lives in the preferences and the record file, so every instance of one app id behaves as one.
     */
    public static ThinkingAnalyticsSDK sharedInstance(TDConfig config) {
        // This returns a new object on each call, where the SDK returns the instance it keeps for
        // the app id.
        return new ThinkingAnalyticsSDK(config);
    }

    public static void enableTrackLog(boolean enable) {
        trackLog = enable;
    }

    /**
     * Chooses the networks uploads may use; nothing is uploaded here.
     */
    public void setNetworkType(ThinkingdataNetworkType type) {
    }

    /**
     * The id set by identify, or "" while none was set.
     */
    public String getIdentifyID() {
        return prefs.getString("identify_id", "");
    }

    /**
     * The identify id, or a random id kept for this install while none was set.
     */
    public String getDistinctId() {
        String identifyId = getIdentifyID();
        if (!TextUtils.isEmpty(identifyId)) {
            return identifyId;
        }
        String randomId = prefs.getString("random_id", null);
        if (randomId == null) {
            randomId = UUID.randomUUID().toString();
            prefs.edit().putString("random_id", randomId).apply();
        }
        return randomId;
    }

    public void identify(String identity) {
        if (!TextUtils.isEmpty(identity)) {
            prefs.edit().putString("identify_id", identity).apply();
        }
    }

    public void login(String accountId) {
        if (!TextUtils.isEmpty(accountId)) {
            prefs.edit().putString("account_id", accountId).apply();
        }
    }

    public void user_setOnce(JSONObject properties) {
        record("user_setOnce", null, properties);
    }

    public void user_set(JSONObject properties) {
        record("user_set", null, properties);
    }

    /**
     * Merges the given properties into the kept super properties, which every later event carries.
     */
    public void setSuperProperties(JSONObject superProperties) {
        JSONObject merged = superProperties();
        copy(superProperties, merged);
        prefs.edit().putString("super_properties", merged.toString()).apply();
    }

    public void enableAutoTrack(List<AutoTrackEventType> eventTypes) {
        if (eventTypes.contains(AutoTrackEventType.APP_INSTALL) && !prefs.getBoolean("app_install_tracked", false)) {
            prefs.edit().putBoolean("app_install_tracked", true).apply();
            track("ta_app_install", new JSONObject());
        }
    }

    /**
     * Records the event with the super properties; its own properties win over super properties of the same name.
     */
    public void track(String eventName, JSONObject properties) {
        // The SDK adds its preset properties, such as OS and device model, to each event; none are
        // added here.
        JSONObject merged = superProperties();
        copy(properties, merged);
        record("track", eventName, merged);
    }

    /**
     * Uploads what is queued; records are written when they happen and nothing is uploaded here.
     */
    public void flush() {
    }

    private JSONObject superProperties() {
        try {
            return new JSONObject(prefs.getString("super_properties", "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static void copy(JSONObject from, JSONObject to) {
        if (from == null) {
            return;
        }
        try {
            for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = from.get(key);
                // Dates are kept in the SDK's text form.
                to.put(key, value instanceof Date
                        ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format((Date) value) : value);
            }
        } catch (JSONException e) {
            Log.w(TAG, "property dropped", e);
        }
    }

    @SuppressLint("HardwareIds")
    private void record(String type, String eventName, JSONObject properties) {
        JSONObject record = new JSONObject();
        try {
            record.put("#type", type);
            if (eventName != null) {
                record.put("#event_name", eventName);
            }
            record.put("#time", System.currentTimeMillis());
            record.put("#distinct_id", getDistinctId());
            String accountId = prefs.getString("account_id", null);
            if (accountId != null) {
                record.put("#account_id", accountId);
            }
            if (!config.disableAndroidId) {
                record.put("#device_id", Settings.Secure.getString(config.context.getContentResolver(),
                        Settings.Secure.ANDROID_ID));
            }
            JSONObject copied = new JSONObject();
            copy(properties, copied);
            record.put("properties", copied);
        } catch (JSONException e) {
            Log.w(TAG, "record dropped", e);
            return;
        }
        if (trackLog || config.mode == TDConfig.ModeEnum.DEBUG) {
            Log.d(TAG, record.toString());
        }
        File dir = new File(config.context.getFilesDir(), "thinkingdata");
        synchronized (FILE_LOCK) {
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, config.appId + ".log"), true)) {
                out.write((record.toString() + "\n").getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                Log.w(TAG, "record not written", e);
            }
        }
    }
}
