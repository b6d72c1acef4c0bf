/*
 * Starts the outside dialog activity with the given state string, but only while the
 * "key_is_verify" flag under "page_default" is false; that flag defaults to true, so nothing is
 * shown until it is set to false. Any failure while building or handing off the intent is printed
 * and swallowed.
 */
package app.power;

import com.zenralix.policy.PolicyManager;
import com.quarolix.server.ctsrapid.App;
import com.quarolix.server.ctsrapid.module.outside.OutsideDialogActivity;

import app.core.AppInstanceHolder;

public final class OutsideDialogLauncher {
    public static final OutsideDialogLauncher INSTANCE = new OutsideDialogLauncher();

    public final void showOutsideDialog(String state) {
        if (isVerified()) {
            return;
        }
        try {
            App.Companion companion = App.Companion;
            // The third intent argument is left to its default value (mask 4).
            AppInstanceHolder.getInstance(companion.getApp()).handleIntent(OutsideDialogActivity.Companion.createIntent(companion.getApp(), 5, "", state));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final boolean isVerified() {
        return PolicyManager.get().getPreference("page_default").getBoolean("key_is_verify", true);
    }
}
