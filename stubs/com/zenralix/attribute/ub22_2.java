package com.zenralix.attribute;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stands in for the install-attribution SDK (com.zenralix.attribute), which no registry serves; the obfuscated
 * names are those the app calls. It is a real HTTP client on the URL the app sets, with a wire format of its own:
 * it posts the device as JSON (app_key, type, package_name, android_id, imei, app_version, sdk_version,
 * first_install_time, country, language) and takes a JSON answer (media_source, click_time, install_time,
 * ad_site_id, ad_plan_id, ad_campaign_id, ad_creative_id, channel, extra_info). An install is attributed once: the
 * device and the answer are kept in SharedPreferences "attribution_sdk", where {@link DeviceInfoProvider} reads them.
 */
public final class ub22_2 {

    private static final String TAG = "Attribution";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private static volatile String appKey = "";
    private static volatile String serverUrl;

    private ub22_2() {
    }

    /** Sets the app key sent with each request and the attribution server's URL. */
    public static void ହ(String key, String url) {
        appKey = key == null ? "" : key;
        serverUrl = url;
    }

    /**
     * Requests the attribution of this install in the background, unless it is already known, and reports the
     * answer to the callback on that background thread.
     */
    public static void ଜ(Context context, String type, ub1c_2 callback) {
        Context appContext = context.getApplicationContext();
        if (stored(appContext) != null) {
            return;
        }
        String url = serverUrl;
        EXECUTOR.execute(() -> {
            try {
                JSONObject device = describeDevice(appContext);
                JSONObject body = new JSONObject(device.toString()).put("app_key", appKey).put("type", type);
                Request request = new Request.Builder().url(url).post(RequestBody.create(body.toString(), JSON)).build();
                JSONObject answer;
                try (Response response = CLIENT.newCall(request).execute()) {
                    ResponseBody responseBody = response.body();
                    if (!response.isSuccessful() || responseBody == null) {
                        throw new IOException("attribution answered " + response.code());
                    }
                    answer = new JSONObject(responseBody.string());
                }
                prefs(appContext).edit()
                        .putString("attribution", new JSONObject().put("device", device).put("attribution", answer).toString())
                        .apply();
                Map<String, Object> data = new HashMap<>();
                for (Iterator<String> keys = answer.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    data.put(key, answer.get(key));
                }
                callback.ଝ(data);
                callback.ହ(toResult(answer));
            } catch (IOException | JSONException e) {
                Log.w(TAG, "attribution failed", e);
                callback.ଜ();
            }
        });
    }

    /** The kept device and answer, null while the install is not attributed. */
    static JSONObject stored(Context context) {
        String text = prefs(context).getString("attribution", null);
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("attribution_sdk", Context.MODE_PRIVATE);
    }

    private static ub39_2.ub1d_2 toResult(JSONObject answer) {
        ub39_2.ub1d_2 result = new ub39_2.ub1d_2();
        result.ହ = answer.optString("media_source");
        result.ଢ = answer.optString("click_time");
        result.ଜ = answer.optString("install_time");
        result.ଝ = answer.optString("ad_site_id");
        result.ଠ = answer.optString("ad_plan_id");
        result.ର = answer.optString("ad_campaign_id");
        result.କ = answer.optString("ad_creative_id");
        result.ଣ = answer.optJSONObject("extra_info");
        return result;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    private static JSONObject describeDevice(Context context) throws JSONException {
        JSONObject device = new JSONObject();
        device.put("package_name", context.getPackageName());
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        device.put("android_id", androidId == null ? "" : androidId);
        String imei = "";
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            if (telephony != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && telephony.getImei() != null) {
                imei = telephony.getImei();
            }
        } catch (SecurityException e) {
            // From Android 10 on only privileged apps read the IMEI.
        }
        device.put("imei", imei);
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            device.put("app_version", info.versionName == null ? "" : info.versionName);
            device.put("first_install_time", info.firstInstallTime);
        } catch (PackageManager.NameNotFoundException e) {
            device.put("app_version", "");
        }
        device.put("sdk_version", Build.VERSION.SDK_INT);
        device.put("country", Locale.getDefault().getCountry());
        device.put("language", Locale.getDefault().getLanguage());
        return device;
    }
}
