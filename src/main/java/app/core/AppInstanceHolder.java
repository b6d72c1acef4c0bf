/*
 * Keeps the first Application passed to getInstance and starts activities through it; later calls
 * ignore their argument.
 */
package app.core;

import android.app.Application;
import android.content.Intent;

/**
 * Starts the app's screens from outside an activity (pop-ups shown while another app is in front).
 */
public final class AppInstanceHolder {
    private static AppInstanceHolder instance;
    private final Application app;

    private AppInstanceHolder(Application app) {
        this.app = app;
    }

    /**
     * Synchronized, so two racing first calls still create one holder.
     */
    public static synchronized AppInstanceHolder getInstance(Application app) {
        if (instance == null) {
            instance = new AppInstanceHolder(app);
        }
        return instance;
    }

    /** Starts the activity the intent names, in a new task since there is no activity to start it from. */
    public void handleIntent(Intent intent) {
        // Changes the caller's intent, so the flag stays on it after this call.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }
}
