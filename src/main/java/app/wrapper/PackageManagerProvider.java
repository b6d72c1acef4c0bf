/*
 * Wraps an application context to look up package uids and app-op modes and to fetch application
 * info; each getInstance call builds a new wrapper.
 */
package app.wrapper;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** The package manager and app-op checks, for one context. */
public final class PackageManagerProvider {
    private final Context context;

    private PackageManagerProvider(Context context) {
        // Holding the application context keeps a passed-in activity from being retained.
        this.context = context.getApplicationContext();
    }

    public static PackageManagerProvider getInstance(Context context) {
        return new PackageManagerProvider(context);
    }

    /** Whether the app op with this code is allowed for the package. */
    public boolean checkOp(int code, String packageName) {
        try {
            int uid = context.getPackageManager().getPackageUid(packageName, 0);
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // Only MODE_ALLOWED counts; any other mode gives false, as does an unknown package.
            return appOps.checkOpNoThrow(code, uid, packageName) == AppOpsManager.MODE_ALLOWED;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * An unknown package throws to the caller.
     */
    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
