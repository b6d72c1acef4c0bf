/*
 * An immutable value that ProcessLifecycle posts; for FOREGROUND the activity is the first one
 * started, for BACKGROUND the last one stopped.
 */
package app.lifecycle;

import android.app.Activity;

/** A change of the app's LifecycleState, with the activity that caused it. */
public final class LifecycleEvent {
    private final LifecycleState state;
    private final Activity activity;

    public LifecycleEvent(LifecycleState state, Activity activity) {
        this.state = state;
        this.activity = activity;
    }

    public LifecycleState getState() {
        return state;
    }

    public Activity getActivity() {
        return activity;
    }
}
