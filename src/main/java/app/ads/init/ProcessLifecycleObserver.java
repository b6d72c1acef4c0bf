/*
 * Forwards process lifecycle events to the activity tracker: BACKGROUND reports that the app left
 * the foreground, FOREGROUND passes along the event's activity, and any other state is ignored.
 */
package app.ads.init;

import androidx.lifecycle.Observer;

import app.lifecycle.ActivityTracker;
import app.lifecycle.LifecycleEvent;
import app.lifecycle.LifecycleState;

public final class ProcessLifecycleObserver<T> implements Observer<LifecycleEvent> {

    /**
     * The single shared instance, which LifecycleRegistrar attaches permanently.
     */
    public static final ProcessLifecycleObserver INSTANCE = new ProcessLifecycleObserver();

    @Override
    public final void onChanged(LifecycleEvent event) {
        if (event.getState() == LifecycleState.BACKGROUND) {
            ActivityTracker.Companion.getInstance().onAppBackground();
        } else if (event.getState() == LifecycleState.FOREGROUND) {
            ActivityTracker.Companion.getInstance().onAppForeground(event.getActivity());
        }
    }
}
