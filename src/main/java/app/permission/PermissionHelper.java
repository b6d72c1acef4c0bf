package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings.Secure;

import network.NetworkChecker;

/** The device details and the update check of the settings page. */
public final class PermissionHelper {
    public static final Settings settings = new Settings();

    private PermissionHelper() {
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
                return String.valueOf((System.currentTimeMillis() - installed) / 86_400_000L);
            } catch (PackageManager.NameNotFoundException e) {
                return "";
            }
        }
    }
}
