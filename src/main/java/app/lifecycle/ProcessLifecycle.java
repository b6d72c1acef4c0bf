/*
 * Register getCallbacks() with the Application and observe getLiveData() to hear app-wide
 * foreground and background changes. A count of started activities drives it: only the moves from
 * zero to one and from one to zero post an event. Moving between the app's own activities, where
 * the next starts before the previous stops, therefore posts nothing. The one instance comes from
 * the static holder.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Follows the process's activities: the first activity started brings the app to FOREGROUND, the last one
 * stopped sends it to BACKGROUND. The activities themselves go to ActivityTracker.
 */
public final class ProcessLifecycle {
    public static final Holder holder = new Holder();

    private final MutableLiveData<LifecycleEvent> liveData = new MutableLiveData<>();
    /**
     * Touched only by the lifecycle callbacks, which run on the main thread, as setValue also
     * requires.
     */
    private int startedCount;

    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityTracker.Companion.getInstance().onActivityCreated(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // The post-increment compares the old count, so only the first start posts.
            if (startedCount++ == 0) {
                liveData.setValue(new LifecycleEvent(LifecycleState.FOREGROUND, activity));
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The guard keeps a stop without a matching start from driving the count below zero.
            if (startedCount > 0 && --startedCount == 0) {
                liveData.setValue(new LifecycleEvent(LifecycleState.BACKGROUND, activity));
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ActivityTracker.Companion.getInstance().onActivityDestroyed(activity);
        }
    };

    public LiveData<LifecycleEvent> getLiveData() {
        return liveData;
    }

    public Application.ActivityLifecycleCallbacks getCallbacks() {
        return callbacks;
    }

    public static final class Holder {
        private ProcessLifecycle instance;

        public synchronized ProcessLifecycle get() {
            if (instance == null) {
                instance = new ProcessLifecycle();
            }
            return instance;
        }
    }
}
