package dialogmanager;

import app.presenter.ActivityPresenter;

/**
 * Stand-in for the ad SDK's "open or install the app" dialog, which is not part of this build: it asks
 * to open or install an app that an ad downloaded. No ad runs here, so nothing was downloaded and no
 * dialog is shown.
 */
public final class AppDialogManager {
    /** Answer of show when there is no dialog to show. */
    public static final int NO_DIALOG = 0;

    private static final AppDialogManager INSTANCE = new AppDialogManager();

    private AppDialogManager() {
    }

    public static AppDialogManager getInstance() {
        return INSTANCE;
    }

    /** Shows the dialog over the presenter's screen if a download waits; answers NO_DIALOG. */
    public int show(ActivityPresenter presenter) {
        return NO_DIALOG;
    }
}
