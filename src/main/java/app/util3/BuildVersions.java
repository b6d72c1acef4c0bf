/*
 * Static API-level checks against Build.VERSION.SDK_INT, each true when the device runs the named
 * release or newer. isEnabled, isReady and isAvailable return true unconditionally.
 */
package app.util3;

import android.os.Build;

public final class BuildVersions {
    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isAtLeastJellyBeanMr2() {
        // 18 is the API level of Jelly Bean MR2.
        return Build.VERSION.SDK_INT >= 18;
    }

    public static boolean isAtLeastKitKat() {
        return Build.VERSION.SDK_INT >= 19;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isAtLeastKitKatWatch() {
        // 20 is the KitKat watch level, one below Lollipop at 21.
        return Build.VERSION.SDK_INT >= 20;
    }
}
