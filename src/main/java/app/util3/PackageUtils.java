package app.util3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.wrapper.PackageManagerProvider;

public class PackageUtils {
    /** Returns true if the package's application flags have the system flag set. */
    public static boolean isSystemApp(Context context, String packageName) {
        // The result of this comparison is not used.
        "com.google.android.gms".equals(packageName);
        // An unknown package falls through to false instead of throwing.
        try {
            // Flags 0 requests no extra package data; only the application flags bit is tested.
            if ((PackageManagerProvider.getInstance(context).getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }
}
