/*
 * Writes one flag with apply(), which updates the in-memory copy at once and saves to disk in the
 * background; it uses the same file and flags as SdkHelper, so both values live together.
 */
package app.privacy;

import android.content.Context;

/**
 * Records whether the user granted the app's privacy permission, in the matrix_preference file the policy
 * manager watches: agreeing there makes it request a fresh policy.
 */
public final class PrivacyHelper {

    private PrivacyHelper() {
    }

    public static void setPermissionGranted(Context context, boolean granted) {
        context.getApplicationContext().getSharedPreferences("matrix_preference", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS)
                .edit().putBoolean("privacy_agreed", granted).apply();
    }
}
