/*
 * Answers yes/no and list questions the tracker reports: whether the policy gate was passed,
 * overlay and picture-in-picture support and permission, and which requested permissions are
 * granted. Every method reads system state fresh and keeps nothing. Caught failures become false
 * or an empty list rather than an exception.
 */
package util;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.text.TextUtils;

/**
 * Device and permission facts the tracker reports.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * The user counts as blocked until the app has set the boolean key in the SharedPreferences file named prefsName
     * (the tracker's default: file "splash", key "has_shown_policy", set once the privacy policy was shown).
     */
    public static boolean isUserBlocked(Context context, String prefsName, String key) {
        // An unset key reads as false, so a fresh install counts as blocked until the key is
        // stored as true.
        return !context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static boolean hasPipFeature(Context context) {
        // Tells only whether the device supports picture-in-picture; hasPipPermission says whether
        // this app may use it.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }

    /** Whether the user lets the app use picture-in-picture (app op, Android 8 on). */
    public static boolean hasPipPermission(Context context) {
        // The app op does not exist before Android 8, so the answer there is always false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        // checkOpNoThrow reports problems as a mode instead of throwing. MODE_DEFAULT,
        // MODE_IGNORED and the error mode all count as not allowed.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * The granted permissions among those the app requests, comma-separated, followed by
     * "notification_listener" when the given listener service has notification access.
     */
    public static String getGrantedPermissions(Context context, Class<? extends NotificationListenerService> listenerService) {
        StringBuilder granted = new StringBuilder();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (int i = 0; i < info.requestedPermissions.length; i++) {
                    // requestedPermissionsFlags runs index for index with requestedPermissions.
                    // For example, two granted out of three requested gives "a,b".
                    if ((info.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                        append(granted, info.requestedPermissions[i]);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package leaves the permission list empty, but the listener check below
            // still runs.
            Logger.log("package info not found: " + e.getMessage());
        }
        if (listenerService != null) {
            // The setting holds flattened component names separated by colons, and a substring
            // match on this service's flattened name decides.
            String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
            ComponentName component = new ComponentName(context, listenerService);
            if (!TextUtils.isEmpty(listeners) && listeners.contains(component.flattenToString())) {
                append(granted, "notification_listener");
            }
        }
        return granted.toString();
    }

    private static void append(StringBuilder builder, String item) {
        // The comma goes before every item but the first, so there is never a leading or trailing
        // comma. For example, "notification_listener" alone comes out as just that word.
        if (builder.length() > 0) {
            builder.append(',');
        }
        builder.append(item);
    }
}
