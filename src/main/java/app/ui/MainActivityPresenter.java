/*
 * Presenter for the main activity with no state; the constructor ignores its activity argument.
 */
package app.ui;

import com.quarolix.server.ctsrapid.module.home.MainActivity;

import app.presenter.ActivityPresenter;

public final class MainActivityPresenter
implements ActivityPresenter {

    public MainActivityPresenter(MainActivity mainActivity) {
    }
}
