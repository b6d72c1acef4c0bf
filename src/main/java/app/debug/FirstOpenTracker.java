package app.debug;

import prefs.SharedPrefs;

/**
 * This class is responsible for retrieving the time of the first app open.
 * It provides a singleton instance for accessing the first open time stored in SharedPrefs.
 */
public final class FirstOpenTracker {

    public static final FirstOpenTracker instance = new FirstOpenTracker();

    /**
     * Retrieves the timestamp of the first app open.
     * <p>
     * - This method reads the stored timestamp of the first app open.
     * - If the first open time is not set, the default value -1 is returned.
     *
     * @return The stored timestamp of the first app open, or -1 if it is not available.
     */
    public final long getFirstOpenTime() {
        // This class only reads the key. A -1 result means nothing is stored, and callers must not
        // treat it as a time.
        return SharedPrefs.INSTANCE.getLong("user_first_open_time", -1L);
    }

}
