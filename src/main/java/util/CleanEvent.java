/*
 * Gathers device identifiers and facts for the tracker, and filters property maps down to the
 * values that changed. The readers turn a missing system service, a null result or a caught
 * SecurityException into "" or false instead of an exception. buildJsonProperties is the one
 * stateful method: it compares against and updates one SharedPreferences file per meta name.
 * Calling it twice with the same map returns the properties the first time and an empty object the
 * second.
 */
package util;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.List;
import java.util.Map;

import identity.SharedValues;

/**
 * Reads the identifiers and device facts the tracker reports, and builds property sets that carry only what
 * changed since they were last reported.
 */
public final class CleanEvent {

    private CleanEvent() {
    }

    /**
     * Keeps the properties whose value is not null and differs from the value last reported under meta (a
     * SharedPreferences name), and remembers them as reported.
     */
    public static JSONObject buildJsonProperties(Context context, String meta, Map<String, Object> properties) {
        // Each meta name is its own private file, so the first-use, public and base-user stores
        // named by StateStore never compare against each other.
        SharedPreferences reported = context.getSharedPreferences(meta, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = reported.edit();
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            Object value = entry.getValue();
            if (value == null) {
                continue;
            }
            // Values are compared as text. A Date becomes its epoch millis, so new Date(1000)
            // compares as "1000". Because of this, the Integer 5 and the String "5" count as
            // equal.
            String text = value instanceof Date ? String.valueOf(((Date) value).getTime()) : String.valueOf(value);
            // A key never reported reads as null, which equals no text, so every non-null value is
            // kept the first time.
            if (text.equals(reported.getString(entry.getKey(), null))) {
                continue;
            }
            // JSONObject.put throws for a NaN or infinite number. That key is then neither added
            // nor remembered, so it is tried again on the next call.
            try {
                // The object itself goes into the JSON, so numbers and booleans keep their JSON
                // types. Only the remembered copy is text.
                json.put(entry.getKey(), value);
                editor.putString(entry.getKey(), text);
            } catch (JSONException e) {
                Logger.log("property " + entry.getKey() + " dropped: " + e.getMessage());
            }
        }
        // One apply covers all changed keys and saves asynchronously, so the caller may get the
        // object before the file is written.
        editor.apply();
        return json;
    }

    /** The id of the cell the phone is registered on, "" when none can be read. */
    public static String readStationId(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // getAllCellInfo can return null, or throw SecurityException without location
            // permission. Both cases end in the "" below.
            List<CellInfo> cells = telephony == null ? null : telephony.getAllCellInfo();
            if (cells != null) {
                for (CellInfo cell : cells) {
                    // Neighbouring cells are in the list too. The first registered cell of a
                    // handled type answers, so with two registered SIMs the first one listed wins.
                    if (!cell.isRegistered()) {
                        continue;
                    }
                    // Each radio type keeps its id in a different field. A registered cell of any
                    // other type, such as NR, is skipped.
                    if (cell instanceof CellInfoLte) {
                        return String.valueOf(((CellInfoLte) cell).getCellIdentity().getCi());
                    } else if (cell instanceof CellInfoGsm) {
                        return String.valueOf(((CellInfoGsm) cell).getCellIdentity().getCid());
                    } else if (cell instanceof CellInfoWcdma) {
                        return String.valueOf(((CellInfoWcdma) cell).getCellIdentity().getCid());
                    } else if (cell instanceof CellInfoCdma) {
                        return String.valueOf(((CellInfoCdma) cell).getCellIdentity().getBasestationId());
                    }
                }
            }
        } catch (SecurityException e) {
            Logger.log("cell info not readable: " + e.getMessage());
        }
        return "";
    }

    /**
     * The OAID comes from the vendor's identifier service, which is not on the class path; whatever obtains it
     * puts it in SharedValues under key_oaid. "" while none was put.
     */
    public static String readOaid(Context context) {
        // Any object under the key is turned into text with toString.
        Object oaid = SharedValues.values.get("key_oaid");
        return oaid == null ? "" : oaid.toString();
    }

    @SuppressLint("HardwareIds")
    public static String readAndroidId(Context context) {
        // Settings.Secure.getString returns null when the setting is absent; readUserGroupId
        // checks for that.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The user's group for splitting users, 0 to 99, taken from the Android ID; "" without one. */
    public static String readUserGroupId(Context context) {
        String androidId = readAndroidId(context);
        // hashCode can be negative, so the mask clears the sign bit before the modulo. For
        // example, a hash of -1 becomes 2147483647 and gives group 47, and the same ID always
        // gives the same group.
        return TextUtils.isEmpty(androidId) ? "" : String.valueOf((androidId.hashCode() & 0x7fffffff) % 100);
    }

    /** "" where the IMEI may not be read (READ_PRIVILEGED_PHONE_STATE from Android 10 on). */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String readImei(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // From Android 8 on, getImei is used, and before that getDeviceId. A SecurityException
            // from either yields "".
            String imei = telephony == null ? null
                    : Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? telephony.getImei() : telephony.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String readSecurityPatch() {
        return Build.VERSION.SECURITY_PATCH;
    }

    /** Whether a widget of one of the given providers is on the home screen; false for a null list. */
    public static boolean hasAppWidgetAdded(Context context, List<Class<? extends AppWidgetProvider>> providers) {
        if (providers == null) {
            return false;
        }
        // AppWidgetManager.getInstance can return null on devices without widget support.
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return false;
        }
        for (Class<? extends AppWidgetProvider> provider : providers) {
            // Providers are checked in list order, and the first one with any placed widget ends
            // the search.
            int[] ids = manager.getAppWidgetIds(new ComponentName(context, provider));
            if (ids != null && ids.length > 0) {
                return true;
            }
        }
        return false;
    }
}
