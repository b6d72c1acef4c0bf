/*
 * Sets the status-bar icon style for an activity or window, choosing a route by device maker.
 * applyStatusBarStyle detects the maker once and caches it in a static field. It then uses MIUI
 * reflection for Xiaomi, Meizu reflection only on API 23 itself, and standard system UI flags
 * otherwise. The reflection routes look up hidden members by name and swallow any failure. Two
 * static helpers make room for the status bar in a view and report whether the display has a
 * cutout.
 */
package app.device;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.zenralix.matrix.ub1c_2;
import kotlin.jvm.internal.Intrinsics;

public final class StatusBarHelper {

    public static final StatusBarHelper INSTANCE = new StatusBarHelper();

    /**
     * -1 until the first detection; after that it holds 1, 2 or 3 for the rest of the process.
     */
    public static int cachedRomType = -1;

    /**
     * Apply platform-specific dark-status-bar styling.
     */
    public final void applyStatusBarStyle(Activity activity, boolean darkContent, boolean fullScreen) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Below API 23 nothing is applied on any maker.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (cachedRomType == -1) {
            cachedRomType = getRomType();
        }
        switch (cachedRomType) {
            // This route ignores fullScreen, and its flag step always adds LAYOUT_FULLSCREEN.
            case 1: // MIUI
                setMiuiDarkStatusBar(activity, darkContent);
                break;
            case 2: // Meizu
                // Calls below API 23 already returned above, so this else branch runs only on API
                // 23.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    setSystemUiFlags(activity, darkContent, fullScreen);
                } else {
                    setMeizuDarkStatusBar(activity, darkContent);
                }
                break;
            case 3:
                setSystemUiFlags(activity, darkContent, fullScreen);
                break;
            default:
                // other ROM types — no-op
                break;
        }
    }

    /**
     * Use reflection to set Meizu dark status-bar icons.
     */
    public final boolean setMeizuDarkStatusBar(Object target, boolean darkContent) {
        // Accepts an Activity or a Window; any other target, including null, returns false.
        Window window = null;
        if (target instanceof Activity) {
            window = ((Activity) target).getWindow();
        } else if (target instanceof Window) {
            window = (Window) target;
        }
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // These are hidden LayoutParams fields. Where they are absent, the lookup throws
                // and the method returns false without touching the window.
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The constant is static, hence getInt(null). Only that bit changes: flags 0b0101
                // with bit 0b0010 become 0b0111 when dark and stay 0b0101 when light.
                int darkFlagBit = darkFlag.getInt(null);
                int currentFlags = meizuFlags.getInt(lp);
                meizuFlags.setInt(lp, darkContent ? (currentFlags | darkFlagBit) : (currentFlags & ~darkFlagBit));
                // The changed params take effect only once they are written back to the window.
                window.setAttributes(lp);
                return true;
            } catch (Exception ignore) {
                // ignore
            }
        }
        return false;
    }

    /**
     * Use reflection to set Xiaomi (MIUI) dark status-bar styling.
     */
    public final void setMiuiDarkStatusBar(Object target, boolean darkContent) {
        // Follows the same target rule as the Meizu route, but returns nothing, so callers cannot
        // tell whether it worked.
        Window window = null;
        if (target instanceof Activity) {
            window = ((Activity) target).getWindow();
        } else if (target instanceof Window) {
            window = (Window) target;
        }
        if (window != null) {
            Window w = window;
            Class<?> clazz = w.getClass();
            try {
                // The class and field are looked up by name; where they are absent, this throws
                // and is swallowed before any flag changes.
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field miuiExtra = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int miuiMask = miuiExtra.getInt(layoutParams);
                Method setExtra = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkContent) {
                    setExtra.invoke(w, miuiMask, miuiMask);
                } else {
                    setExtra.invoke(w, 0, miuiMask);
                }
                // On API 23+ also apply the standard system UI flags when the check passes
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isMiui()) {
                    // Both variants here add LAYOUT_FULLSCREEN, so content draws under the status
                    // bar.
                    if (darkContent) {
                        w.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                }
            } catch (Exception ignore) {
                // ignore
            }
        }
    }

    /**
     * Apply system UI flags for status-bar appearance.
     */
    public final void setSystemUiFlags(Object target, boolean darkContent, boolean fullScreen) {
        // Any target that is neither an Activity nor a Window returns with no change.
        View decor = null;
        if (target instanceof Activity) {
            decor = ((Activity) target).getWindow().getDecorView();
        } else if (target instanceof Window) {
            decor = ((Window) target).getDecorView();
        }
        if (decor == null) return;
        // Each branch replaces the decor view's whole visibility value, so flags set there earlier
        // are cleared.
        if (darkContent) {
            if (fullScreen) {
                decor.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            if (fullScreen) {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /**
     * Moves the view's content below the status bar: the top padding grows by the bar's height, and
     * so does a fixed height, which keeps the content's own room.
     */
    public static void adjustForStatusBar(View view) {
        int statusBarHeight = ub1c_2.ୟ(view.getContext());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a fixed positive height grows. MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 are left
        // alone, while 56 px with a 24 px bar becomes 80 px. A second call shifts the view again.
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight, view.getPaddingRight(),
                view.getPaddingBottom());
    }

    /**
     * Whether the window's display has a cutout (notch). Only known from API 28 and once the window
     * is attached.
     */
    public static boolean hasNotch(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /** 1 for MIUI (Xiaomi), 2 for Flyme (Meizu), 3 for any other ROM. */
    private static int getRomType() {
        // Only Build.MANUFACTURER is compared, ignoring case.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return 1;
        }
        if ("meizu".equalsIgnoreCase(Build.MANUFACTURER)) {
            return 2;
        }
        return 3;
    }

    /**
     * Reruns the maker check instead of reading cachedRomType, so it works before the cache is
     * filled.
     */
    private static boolean isMiui() {
        return getRomType() == 1;
    }
}
