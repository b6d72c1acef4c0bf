/*
 * Tests that set the battery state by sending a sticky ACTION_BATTERY_CHANGED broadcast built by
 * battery(), then read it back through BatteryHelper and BatteryViewModel.BatteryInfo.
 * BatteryHelper.INSTANCE also keeps a charge session: start and end levels and start and end times
 * that callers set and later subtract.
 */
package app.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import batteryinfo.BatteryViewModel;

/** Battery state and charge figures read from the sticky battery broadcast and the stored charge session. */
@RunWith(RobolectricTestRunner.class)
public class BatteryHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void battery(int status, int level, int scale) {
        // A sticky broadcast replaces the previous one, so each call sets the state that the next
        // read sees.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, scale));
    }

    @Test
    public void chargingAndFullCountAsChargingWithThePercentOfTheScale() {
        // Level 45 of scale 200 is 22.5 percent, and the result 22 shows the fraction is dropped
        // rather than rounded.
        battery(BatteryManager.BATTERY_STATUS_CHARGING, 45, 200);
        assertTrue(BatteryHelper.INSTANCE.isCharging(app));
        assertEquals(22, BatteryHelper.INSTANCE.getBatteryPercent(app));

        // FULL counts as charging as well as CHARGING does.
        battery(BatteryManager.BATTERY_STATUS_FULL, 100, 100);
        assertTrue(BatteryHelper.INSTANCE.isCharging(app));
        assertEquals(100, BatteryHelper.INSTANCE.getBatteryPercent(app));

        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 30, 100);
        assertFalse(BatteryHelper.INSTANCE.isCharging(app));
    }

    @Test
    public void theChargeSessionIsKeptBetweenStartAndEnd() {
        BatteryHelper helper = BatteryHelper.INSTANCE;
        // The setters only store values. The session shows 85 - 20 = 65 levels gained over 61000 -
        // 1000 = 60000 ms.
        helper.setBatteryLevelStart(20);
        helper.setPowerChargingStart(1_000L);
        helper.setBatteryLevelEnd(85);
        helper.setPowerChargingEnd(61_000L);
        assertEquals(65, helper.getBatteryLevelEnd() - helper.getBatteryLevelStart());
        assertEquals(60_000L, helper.getPowerChargingEnd() - helper.getPowerChargingStart());
    }

    @Test
    public void theBatteryCheckFiguresFollowTheLevel() {
        // Level 150 of scale 200 gives the 75 percent asserted below.
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 150, 200);
        // Passing a null receiver returns the current sticky intent. Voltage and technology are
        // added to it before BatteryInfo.from reads it.
        Intent sticky = app.registerReceiver(null, new android.content.IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        BatteryViewModel.BatteryInfo info = BatteryViewModel.BatteryInfo.Companion.from(sticky);
        assertEquals(75, info.getLevel());
        assertFalse(info.isCharging());
        assertEquals("Li-ion", info.getPowerItem1Desc());
        // 4200 reads as millivolts and is shown as volts with two decimals.
        assertEquals("4.20V", info.getPowerItem6Desc());
        // At 75 percent the duration texts, in hours and minutes, relate as follows: item 2 is
        // twice item 3, and item 5 is half of item 3.
        assertEquals("15小时0分钟", info.getPowerItem3Desc());
        assertEquals("30小时0分钟", info.getPowerItem2Desc());
        assertEquals("7小时30分钟", info.getPowerItem5Desc());
    }
}
