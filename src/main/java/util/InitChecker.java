/*
 * Compares the package name with the current process name; the two are equal only in the default
 * process. Application.getProcessName is available from Android 9 on.
 */
package util;

import android.app.Application;
import android.text.TextUtils;

/** Tells whether this process initialises the app's core services: only the main process does. */
public final class InitChecker {
    public static final InitChecker INSTANCE = new InitChecker();

    public boolean shouldInit(Application app) {
        return TextUtils.equals(app.getPackageName(), Application.getProcessName());
    }
}
