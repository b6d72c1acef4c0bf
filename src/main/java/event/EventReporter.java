/*
 * Sends one fixed analytics event name each time the storage permission is granted.
 */
package event;

import app.analytics.Analytics;

/**
 * Reports the file screens' permission answers to analytics.
 */
public final class EventReporter {

    private EventReporter() {
    }

    public static void onStoragePermissionGranted() {
        Analytics.logEvent("event_storage_permission_granted");
    }
}
