/*
 * Static helpers for dp conversion, screen size, status-bar styling, activity liveness and a
 * network interface's hardware address. Each one reads platform state afresh on every call, and
 * nothing is cached between calls.
 */
package com.zenralix.matrix;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import java.net.NetworkInterface;

/**
 * The matrix module's device and screen helpers, under the names the app calls them by.
 */
public final class ub1c_2 {

    private ub1c_2() {
    }

    /** Converts dp to whole pixels for the context's display. */
    public static int ହ(Context context, int dp) {
        // Rounds rather than truncates: 16 dp at density 2.75 gives 44, and 3 dp at density 2.625
        // gives 7.875, rounded to 8.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Whether the activity can still show something: not null, finishing or destroyed. */
    public static boolean ତ(Activity activity) {
        // The null check comes first, so finishing and destroyed state are never queried on a null
        // activity.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** Gives the activity a transparent status bar with dark (light = true) or light icons. */
    public static void ଧ(Activity activity, boolean light) {
        Window window = activity.getWindow();
        window.setStatusBarColor(0);
        View decor = window.getDecorView();
        // Existing flags are kept; LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the layout extend
        // under the status bar and keeps it from resizing when the bar changes.
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // The light-status-bar flag exists only from API 23, so on older releases light is ignored
        // and the icon colour is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** The status bar's height in pixels, 0 where the system names none. */
    public static int ୟ(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system resource is absent, so the id is checked before
        // getDimensionPixelSize is called with it.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The screen's width in pixels. */
    public static int ଡ(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /** The screen's height in pixels. */
    public static int ଙ(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** The hardware address of the named network interface as aa:bb:cc:dd:ee:ff, "" when it has none. */
    public static String ଣ(String interfaceName) {
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName(interfaceName);
            byte[] address = networkInterface == null ? null : networkInterface.getHardwareAddress();
            if (address == null) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            for (byte b : address) {
                // A colon goes before every byte except the first, so there is no leading or
                // trailing separator.
                if (builder.length() > 0) {
                    builder.append(':');
                }
                // For Byte arguments %02x prints the unsigned value, so -1 becomes ff and 10
                // becomes 0a; six bytes give 17 characters.
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
