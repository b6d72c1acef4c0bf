/*
 * Turns a time in milliseconds into text precise to the minute, in the device's time zone.
 */
package event;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A file's modification time as the clean and file screens show it.
 */
public final class CleanEvent {

    private CleanEvent() {
    }

    public static String formatTime(long time) {
        // A new SimpleDateFormat is made on every call, because one instance must not be shared
        // between threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
