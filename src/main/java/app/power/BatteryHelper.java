/*
 * Reads battery and lock state from the system and keeps charging-session values in SharedPrefs.
 * isCharging and getBatteryPercent each fetch the sticky battery-changed broadcast by registering
 * a null receiver, which returns the last broadcast intent without subscribing to later ones. The
 * start and end levels and timestamps are stored under separate keys and read back with a default
 * of 0, which PowerStateFragment treats as not recorded.
 */
package app.power;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import prefs.SharedPrefs;

public final class BatteryHelper {
    public static final BatteryHelper INSTANCE = new BatteryHelper();

    public final boolean isCharging(Context context) {
        int intExtra;
        // A null receiver only fetches the sticky intent; when none exists the result is null, the
        // status falls to -1 and the battery reads as not charging.
        Intent registerReceiver = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (registerReceiver != null) {
            intExtra = registerReceiver.getIntExtra("status", -1);
        } else {
            intExtra = -1;
        }
        // Status 2 and 5 are BatteryManager's charging and full values, so a full battery that is
        // still plugged in also counts as charging.
        return intExtra == 2 || intExtra == 5;
    }

    public final boolean isKeyguardLocked(Context context) {
        Object systemService = context.getSystemService("keyguard");
        KeyguardManager keyguardManager = null;
        // The instanceof test keeps a null or unexpected service from being cast; with no manager
        // the screen is reported as unlocked.
        if ((systemService instanceof KeyguardManager ? (KeyguardManager) systemService : null) != null) {
            keyguardManager = (KeyguardManager) systemService;
        }
        if (keyguardManager != null) {
            return keyguardManager.isKeyguardLocked();
        }
        return false;
    }

    public final void setBatteryLevelStart(int value) {
        SharedPrefs.INSTANCE.putInt("battery_level_start", value);
    }

    public final void setBatteryLevelEnd(int value) {
        SharedPrefs.INSTANCE.putInt("battery_level_end", value);
    }

    public final long getPowerChargingStart() {
        return SharedPrefs.INSTANCE.getLong("power_charging_start", 0L);
    }

    public final void setPowerChargingStart(long value) {
        SharedPrefs.INSTANCE.putLong("power_charging_start", value);
    }

    public final long getPowerChargingEnd() {
        return SharedPrefs.INSTANCE.getLong("power_charging_end", 0L);
    }

    public final void setPowerChargingEnd(long value) {
        SharedPrefs.INSTANCE.putLong("power_charging_end", value);
    }

    public final int getBatteryLevelEnd() {
        return SharedPrefs.INSTANCE.getInt("battery_level_end", 0);
    }

    public final int getBatteryLevelStart() {
        return SharedPrefs.INSTANCE.getInt("battery_level_start", 0);
    }

    public final int getLevelPercent(Intent batteryStatus) {
        // Multiplies before dividing so the integer level keeps its precision: level 37 of scale
        // 50 gives 3700 / 50 = 74, and the cast truncates any fraction. If both extras are
        // missing, -100 / -1 gives 100.
        return (int) ((float) (batteryStatus.getIntExtra("level", -1) * 100) / batteryStatus.getIntExtra("scale", -1));
    }

    public final int getBatteryPercent(Context context) {
        Intent registerReceiver = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (registerReceiver == null) {
            // With no sticky battery intent the percent is reported as 0.
            return 0;
        }
        return getLevelPercent(registerReceiver);
    }
}
