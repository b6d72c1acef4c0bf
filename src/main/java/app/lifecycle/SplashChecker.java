/*
 * ActivityTracker passes a copy of its open activities, so implementations may iterate it freely.
 */
package app.lifecycle;

import android.app.Activity;

import java.util.List;

/** Decides from the app's open activities whether coming back to the foreground shows the splash. */
public interface SplashChecker {
    boolean isToShowSplash(List<? extends Activity> activities);
}
