/*
 * Reports whether an app-op code is allowed for a package by asking the PackageManagerProvider for
 * the given context. @TargetApi only affects lint and adds no runtime version check.
 */
package app.util3;

import android.annotation.TargetApi;
import android.content.Context;

import app.wrapper.PackageManagerProvider;

public final class AppOpsUtil {

    @TargetApi(19)
    public static boolean isOpAllowed(final Context context, final int code, final String packageName) {
        final PackageManagerProvider packageManagerProvider = PackageManagerProvider.getInstance(context);
        return packageManagerProvider.checkOp(code, packageName);
    }

}
