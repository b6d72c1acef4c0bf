/*
 * Two stateless singletons share one name: instance checks and requests a fixed set of three
 * runtime permissions, and settings answers a few device and install questions. requestPermission
 * asks only for those still denied. The answer returns to the activity's
 * onRequestPermissionsResult under request code 4096. When asked to, it first records each ask
 * through permission.PermissionHelper, a separate class with the same simple name, hence the full
 * name at the call.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings.Secure;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import network.NetworkChecker;

/**
 * The runtime permissions a tab asks for before its content loads: phone state, fine location and
 * storage, the same set as the main screen's first request (instance); the device details and the update
 * check of the settings page (settings).
 */
public final class PermissionHelper {
    public static final Companion instance = new Companion();
    public static final Settings settings = new Settings();

    public static final class Companion {
        private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        private static final int REQUEST_CODE = 4096;

        private Companion() {
        }

        /** Whether one of the permissions is still missing; there is nothing to check without an activity. */
        public boolean isRequired(Activity activity) {
            return activity != null && !missing(activity).isEmpty();
        }

        /** Asks the system for the missing ones; markRequested records the ask, so a refusal for good can be told apart. */
        public void requestPermission(FragmentActivity activity, boolean markRequested) {
            List<String> missing = missing(activity);
            // Nothing missing: no dialog opens and no marks are written.
            if (missing.isEmpty()) {
                return;
            }
            // Marks are written before the dialog opens, so they are in place whatever the user
            // answers.
            if (markRequested) {
                for (String name : missing) {
                    permission.PermissionHelper.INSTANCE.markRequested(name);
                }
            }
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }

        private List<String> missing(Activity activity) {
            List<String> missing = new ArrayList<>();
            for (String permission : PERMISSIONS) {
                // Anything not GRANTED counts as missing, so a refused permission is asked for
                // again on the next call.
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            return missing;
        }
    }

    public static final class Settings {

        /** With no update server, the installed version is the latest whenever the check can reach the network. */
        public boolean isUpToDate(Activity activity) {
            return activity != null && NetworkChecker.INSTANCE.isNetworkConnected(activity);
        }

        /** The advertising identifier the app reports: the device's Android ID. */
        public String getAdId(Context context) {
            return Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
        }

        /** The user's cohort: whole days since the app was installed. */
        public String getUserDimen(Context context) {
            try {
                long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
                // Example: installed 2.5 days ago gives 216,000,000 / 86,400,000 = 2, as long
                // division drops the part day; a clock set before the install time gives a
                // negative count.
                return String.valueOf((System.currentTimeMillis() - installed) / 86_400_000L);
            } catch (PackageManager.NameNotFoundException e) {
                // An unknown package gives empty text rather than a day count.
                return "";
            }
        }
    }
}
