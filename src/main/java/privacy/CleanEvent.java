/*
 * Static accessors over one preferences file, opened through the application context, so any
 * Context works and every call reaches the same file. The privacy-agreed flag is read but never
 * written here, and the debug and Android ID flags are written but never read here.
 */
package privacy;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The privacy switches the app's processes share, kept in the SharedPreferences file
 * matrix_preference: whether the user agreed to the privacy terms, the debug flag, and the strict
 * mode and Android ID switches the policy hands down.
 */
public final class CleanEvent {
    private static final String PREFS_NAME = "matrix_preference"; //$NON-NLS-1$
    private static final String KEY_PRIVACY_AGREED = "privacy_agreed"; //$NON-NLS-1$
    private static final String KEY_DEBUG = "debug"; //$NON-NLS-1$
    private static final String KEY_STRICT_MODE = "strict_mode"; //$NON-NLS-1$
    private static final String KEY_DISABLE_ANDROID_ID = "disable_android_id"; //$NON-NLS-1$

    private CleanEvent() {
    }

    private static SharedPreferences getPrefs(Context context) {
        // MODE_MULTI_PROCESS makes the platform reload the file when another process has changed
        // it, so the processes see each other's writes.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE | Context
                .MODE_MULTI_PROCESS);
    }

    public static boolean isPrivacyAgreed(Context context) {
        // Defaults to false, so the user counts as not agreed until true is stored.
        return getPrefs(context).getBoolean(KEY_PRIVACY_AGREED, false);
    }

    public static void setDebug(Context context, boolean debug) {
        getPrefs(context).edit().putBoolean(KEY_DEBUG, debug).apply();
    }

    public static boolean isStrictMode(Context context) {
        // Defaults to true, so strict mode is on while nothing is stored.
        return getPrefs(context).getBoolean(KEY_STRICT_MODE, true);
    }

    public static void setStrictMode(Context context, boolean strictMode) {
        getPrefs(context).edit().putBoolean(KEY_STRICT_MODE, strictMode).apply();
    }

    public static void setDisableAndroidId(Context context, boolean disableAndroidId) {
        getPrefs(context).edit().putBoolean(KEY_DISABLE_ANDROID_ID, disableAndroidId).apply();
    }
}
