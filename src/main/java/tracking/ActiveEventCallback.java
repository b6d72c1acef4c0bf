/*
 * A callback with no arguments and no result; implementations do all the work of the check.
 */
package tracking;

/**
 * Called at each check for the keep-alive event.
 */
public interface ActiveEventCallback {

    void onActiveEvent();
}
