package app.presenter;

/**
 * Stand-in for the ad SDK's handle on the screen its "open or install the app" dialog shows over
 * (see dialogmanager.AppDialogManager); the app's screens implement it.
 */
public interface ActivityPresenter {
}
