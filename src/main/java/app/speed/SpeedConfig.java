/*
 * Process-wide, mutable timing settings read by the speed test.
 */
package app.speed;

public final class SpeedConfig {

    public static long REPORT_INTERVAL_MILLIS = 3000L;
    /**
     * SpeedModule's listeners cancel a transfer that runs longer than this, 8000 ms by default,
     * and mark it status 2.
     */
    public static long CANCEL_THRESHOLD_MILLIS = 8000L;

    public static final void setReportIntervalMillis(long j) {
        REPORT_INTERVAL_MILLIS = j;
    }

    public static final long getReportIntervalMillis() {
        return REPORT_INTERVAL_MILLIS;
    }

    public static final void setCancelThresholdMillis(long j) {
        CANCEL_THRESHOLD_MILLIS = j;
    }

    public static final long getCancelThresholdMillis() {
        return CANCEL_THRESHOLD_MILLIS;
    }
}
