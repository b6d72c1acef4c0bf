/*
 * Both entry points share show. It builds an explicit intent by class name and hands it to
 * AppInstanceHolder instead of starting it itself, and the module extra picks the pop-up. The
 * application comes from BaseApp.Companion.requireApp.
 */
package app.trigger;

import android.app.Application;
import android.content.Intent;

import app.core.AppInstanceHolder;
import app.init.BaseApp;

/**
 * Opens the rotated out-of-app pop-ups: the pop-up screen (OutsideDialogActivity) with module 1 (speed-up)
 * or module 2 (uninstall leftovers), as OutsideDialogActivity.createIntent builds it.
 */
public final class PopupTrigger {
    private static final String POPUP_ACTIVITY = "com.quarolix.server.ctsrapid.module.outside.OutsideDialogActivity";

    private PopupTrigger() {
    }

    public static void showPrimary() {
        show(1);
    }

    public static void showSecondary() {
        show(2);
    }

    private static void show(int module) {
        Application app = BaseApp.Companion.requireApp();
        // setFlags at the end replaces any earlier flags, so NEW_TASK is the only flag the intent
        // carries.
        Intent intent = new Intent().setClassName(app, POPUP_ACTIVITY)
                .putExtra("module", module)
                .putExtra("PackageName", "")
                .putExtra("extra_state", "STATE_CHOOSE")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppInstanceHolder.getInstance(app).handleIntent(intent);
    }
}
