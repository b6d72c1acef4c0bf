/*
 * ProcessLifecycle derives it from a count of started activities.
 */
package app.lifecycle;

/** Whether the app has a started activity (FOREGROUND) or none (BACKGROUND). */
public enum LifecycleState {
    FOREGROUND,
    BACKGROUND
}
