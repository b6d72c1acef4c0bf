/*
 * A process-wide singleton that needs init before any other call, because the time and
 * device-state getters use the prefs and context that init sets. Device facts are cached in fields
 * and refreshed by refreshDeviceState. Each device getter calls it under the object's lock, so one
 * refresh serves all four getters within the timeout. The meta getters return fixed
 * preference-file names that CleanEvent.buildJsonProperties uses to remember reported values.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

/**
 * The tracker's state: first-use and last-active times (SharedPreferences "tracker_state"), the names of the
 * stores that remember which property values were last reported, and the device state events carry (Wi-Fi
 * BSSID/SSID, call and SIM state). The device state is read once per session: a snapshot older than the session
 * timeout, or marked stale, is read again.
 */
public final class StateStore {

    private static final StateStore INSTANCE = new StateStore();
    /**
     * 30 seconds in milliseconds. setSessionTimeout replaces it for later refreshes.
     */
    private static final long DEFAULT_SESSION_TIMEOUT = 30_000L;

    private Context context;
    private SharedPreferences prefs;
    private long sessionTimeout = DEFAULT_SESSION_TIMEOUT;

    /**
     * 0 means there is no snapshot, and refreshDeviceState treats that as expired whatever the
     * timeout.
     */
    private long snapshotTime;
    private String bssid = "";
    private String ssid = "";
    /**
     * -1 is the not-read value, distinct from every TelephonyManager call state.
     */
    private int telephoneStatus = -1;
    private int simStatus = TelephonyManager.SIM_STATE_UNKNOWN;

    private StateStore() {
    }

    public static StateStore getInstance() {
        return INSTANCE;
    }

    /**
     * The first init of an install sets the first-use time, which also counts as the last active time.
     */
    public synchronized void init(Context context) {
        // Keeps the application context, so a passed activity is not held by this long-lived
        // object.
        this.context = context.getApplicationContext();
        prefs = this.context.getSharedPreferences("tracker_state", Context.MODE_PRIVATE);
        // contains, not a default value, decides first use. Later inits leave both stored times
        // untouched.
        if (!prefs.contains("first_use_time")) {
            long now = System.currentTimeMillis();
            prefs.edit().putLong("first_use_time", now).putLong("last_active_time", now).apply();
        }
        // A new init drops the cached device state, so the first getter after it reads fresh
        // values.
        snapshotTime = 0;
    }

    public synchronized void setSessionTimeout(long sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    /**
     * Not synchronized; it reads prefs directly, which requires init to have run.
     */
    public long getFirstUseTime() {
        return prefs.getLong("first_use_time", 0L);
    }

    public long getLastActiveTime() {
        return prefs.getLong("last_active_time", 0L);
    }

    public void resetActiveTime() {
        // Moves only the last-active time to now; first_use_time keeps the value init stored.
        prefs.edit().putLong("last_active_time", System.currentTimeMillis()).apply();
    }

    /** The store of the first-use (set-once) user properties last reported. */
    public String getFirstUseMeta() {
        return "tracker_meta_first_use";
    }

    /** The store of the public (super) properties last reported. */
    public String getPublicMeta() {
        return "tracker_meta_public";
    }

    /** The store of the base user properties last reported. */
    public String getBaseUserMeta() {
        return "tracker_meta_base_user";
    }

    /** Makes the next read of the device state read it again. */
    public synchronized void invalidateDeviceState() {
        snapshotTime = 0;
    }

    public synchronized String getBssid() {
        refreshDeviceState();
        return bssid;
    }

    public synchronized String getSsid() {
        refreshDeviceState();
        return ssid;
    }

    /** TelephonyManager's call state, -1 where it may not be read. */
    public synchronized int getTelephoneStatus() {
        refreshDeviceState();
        return telephoneStatus;
    }

    /** TelephonyManager's SIM state. */
    public synchronized int getSimStatus() {
        refreshDeviceState();
        return simStatus;
    }

    private void refreshDeviceState() {
        long now = System.currentTimeMillis();
        // For example, with the 30000 ms default, a snapshot taken at 10000 serves reads until
        // 39999 and is read again at 40000.
        if (snapshotTime != 0 && now - snapshotTime < sessionTimeout) {
            return;
        }
        // The time is set before reading, so a read that fails part way still counts as this
        // session's snapshot.
        snapshotTime = now;
        // Cleared first, so a failed or missing Wi-Fi read leaves empty strings instead of the
        // last session's values.
        bssid = "";
        ssid = "";
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
            if (info != null) {
                bssid = info.getBSSID() == null ? "" : info.getBSSID();
                String name = info.getSSID();
                // The SSID comes quoted when it is valid UTF-8 text, and as "<unknown ssid>" when unknown.
                if (name != null && !WifiManager.UNKNOWN_SSID.equals(name)) {
                    // length > 1 guards a lone quote, which both starts and ends with a quote and
                    // would make substring(1, 0) throw. For example, "\"Cafe\"" becomes Cafe,
                    // while an unquoted name is kept as it is.
                    ssid = name.length() > 1 && name.startsWith("\"") && name.endsWith("\"")
                            ? name.substring(1, name.length() - 1) : name;
                }
            }
        } catch (SecurityException e) {
            Logger.log("wifi state not readable: " + e.getMessage());
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Reset before reading, so a missing service or an unreadable call state leaves the
        // not-read values.
        telephoneStatus = -1;
        simStatus = TelephonyManager.SIM_STATE_UNKNOWN;
        if (telephony != null) {
            // getSimState is read outside the try; only getCallState's SecurityException is caught
            // and logged.
            simStatus = telephony.getSimState();
            try {
                telephoneStatus = telephony.getCallState();
            } catch (SecurityException e) {
                Logger.log("call state not readable: " + e.getMessage());
            }
        }
    }
}
