/*
 * Gates debug logging on one static flag, which is off until setEnabled(true). volatile makes a
 * change made on one thread visible to the others.
 */
package util;

import android.util.Log;

/**
 * The tracker's log: messages reach Logcat only while enabled.
 */
public final class Logger {

    private static final String TAG = "Tracker";
    private static volatile boolean enabled;

    private Logger() {
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static void log(String message) {
        if (enabled) {
            Log.d(TAG, message);
        }
    }
}
