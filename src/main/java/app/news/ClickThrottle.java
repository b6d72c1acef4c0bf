package app.news;

/**
 * Global click throttle. Its state is static, so all callers share one 500 ms window.
 */
public final class ClickThrottle {
    public static final ClickThrottle INSTANCE = new ClickThrottle();
    public static long lastClickTime;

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
}
