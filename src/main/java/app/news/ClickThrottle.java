package app.news;

import android.os.SystemClock;
import android.view.View;

/**
 * Global click throttle. Its state is static, so all callers share one 500 ms window.
 * isFastClick keeps a window of its own per view.
 */
public final class ClickThrottle {
    public static final ClickThrottle INSTANCE = new ClickThrottle();
    public static long lastClickTime;

    private int lastViewKey;
    private long lastViewClickTime;

    public static ClickThrottle getInstance() {
        return INSTANCE;
    }

    // The window is always 500 ms, whatever interval is passed.
    public static final boolean isIntervalElapsed(long interval) {
        long currentTime = System.currentTimeMillis();
        // abs() also blocks when the clock was set back. A rejected click does not restart the
        // window.
        if ((Math.abs(currentTime - lastClickTime) > 500L)) {
            lastClickTime = currentTime;
            return true;
        } else {
            return false;
        }
    }

    public static final boolean allowClick() {
        return isIntervalElapsed(500L);
    }

    /**
     * Whether this tap comes within 500 ms of the last accepted tap on the same view (a null view
     * counts as one view of its own). An accepted tap starts a new window; a rejected one does not.
     */
    public final boolean isFastClick(View view) {
        int key = view == null ? 0 : System.identityHashCode(view);
        long now = SystemClock.elapsedRealtime();
        if (key == lastViewKey && lastViewClickTime != 0L && now - lastViewClickTime < 500L) {
            return true;
        }
        lastViewKey = key;
        lastViewClickTime = now;
        return false;
    }
}
