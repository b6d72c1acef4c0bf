/*
 * A test that simulates an unlock: unlock() stores a sticky battery status, registers
 * ScreenStateReceiver and sends ACTION_USER_PRESENT, then idles so the receiver's work runs.
 * Screens.nextStarted then returns whatever activity the unlock started, or null.
 */
package app.power;

import static com.quarolix.server.ctsrapid.module.Screens.idle;
import static com.quarolix.server.ctsrapid.module.Screens.nextStarted;
import static com.quarolix.server.ctsrapid.module.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import com.quarolix.server.ctsrapid.module.outside.OutsideDialogActivity;
import com.zenralix.policy.PolicyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The charging pop-up: unlocking the phone while it charges opens the out-of-app dialog on its charging page. */
@RunWith(RobolectricTestRunner.class)
public class ChargingPopupTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void unlock(int status) {
        // The status is sticky, so the receiver can read it when the unlock arrives. Only the
        // status and level 50 are set.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_LEVEL, 50));
        ScreenStateReceiver.Companion.registerScreenReceiver(app);
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        idle();
    }

    @Test
    public void unlockWhileChargingOpensTheChargingPopup() {
        // key_is_verify is set to false in the policy's page_default preferences before either
        // unlock.
        PolicyManager.get().getPreference("page_default").edit().putBoolean("key_is_verify", false).commit();
        unlock(BatteryManager.BATTERY_STATUS_DISCHARGING);
        // An unlock while discharging starts nothing.
        assertNull(nextStarted());

        unlock(BatteryManager.BATTERY_STATUS_CHARGING);
        Intent intent = nextStarted();
        assertEquals(OutsideDialogActivity.class.getName(), intent.getComponent().getClassName());
        // Opening the started intent checks that the dialog accepts the charging page and stays
        // open instead of finishing at once.
        Activity popup = open(intent);
        assertEquals(false, popup.isFinishing());
    }
}
