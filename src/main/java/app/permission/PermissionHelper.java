package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The runtime permissions a tab asks for before its content loads: phone state, fine location and
 * storage, the same set as the main screen's first request.
 */
public final class PermissionHelper {
    public static final Companion instance = new Companion();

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
            if (missing.isEmpty()) {
                return;
            }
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
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            return missing;
        }
    }
}
