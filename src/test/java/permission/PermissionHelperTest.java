/*
 * Checks the PermissionHelper singleton against the shadowed application's runtime grants, the
 * usage-stats app op, the per-permission rationale flag and its own stored flags. Each test relies
 * on Robolectric's fresh application per test, so grants, app-op modes and stored flags all start
 * unset.
 */
package permission;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void allPermissionsNeedStorageLocationAndPhoneState() {
        // Grants add up across calls. Storage and location each pass their own check, but
        // hasAllPermissions also needs phone state, which the next grant supplies.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(PermissionHelper.INSTANCE.isStorageGranted());
        assertTrue(PermissionHelper.INSTANCE.isLocationGranted());
        assertFalse(PermissionHelper.INSTANCE.hasAllPermissions());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertTrue(PermissionHelper.INSTANCE.hasAllPermissions());
    }

    @Test
    public void usageAccessFollowsTheAppOp() {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_DEFAULT must read as not granted; only MODE_ALLOWED for this uid and package turns
        // usage access on.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        assertFalse(PermissionHelper.INSTANCE.isUsageAccessGranted(app));

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        assertTrue(PermissionHelper.INSTANCE.isUsageAccessGranted(app));
    }

    @Test
    public void deniedForeverOnlyAfterARequestTheSystemNoLongerExplains() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String location = Manifest.permission.ACCESS_FINE_LOCATION;
        // Denied-forever needs three things at once: location was requested before, the system no
        // longer shows a rationale, and the permission is not granted. The steps below make each
        // one fail in turn: no request yet, then a rationale shown, then a grant.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(location, false);
        assertFalse(PermissionHelper.INSTANCE.isLocationDeniedForever(activity));

        // The request flag is the only thing that changes since the previous check, so it alone
        // flips the result to true.
        PermissionHelper.INSTANCE.markLocationRequested();
        assertTrue(PermissionHelper.INSTANCE.isLocationDeniedForever(activity));

        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(location, true);
        assertFalse(PermissionHelper.INSTANCE.isLocationDeniedForever(activity));

        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(location, false);
        shadowOf(app).grantPermissions(location);
        assertFalse(PermissionHelper.INSTANCE.isLocationDeniedForever(activity));
    }

    @Test
    public void privacyPolicyStaysAcceptedOnceSet() {
        // Acceptance starts false and turns true; no call shown here clears it again.
        assertFalse(PermissionHelper.INSTANCE.isPolicyAccepted());
        PermissionHelper.INSTANCE.setPolicyAccepted();
        assertTrue(PermissionHelper.INSTANCE.isPolicyAccepted());
    }
}
