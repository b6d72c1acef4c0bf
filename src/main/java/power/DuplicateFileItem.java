/*
 * Listens for the charger being plugged in or pulled out and stores the time and battery
 * percentage of each event in BatteryHelper's start or end fields. init registers a new anonymous
 * receiver for both broadcasts on every call, so it is meant to run once; two calls would record
 * each event twice.
 */
package power;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import app.power.BatteryHelper;

/**
 * Started with the app: records when the charger was connected and disconnected and the battery
 * level at each, in BatteryHelper, which the power-state page reads.
 */
public final class DuplicateFileItem {
    public static final DuplicateFileItem INSTANCE = new DuplicateFileItem();

    public final void init(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        // The application context is used so the receiver is not tied to whichever Context the
        // caller passed in.
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
                // BATTERY_PROPERTY_CAPACITY is the remaining charge as a whole percentage, read
                // when the broadcast arrives.
                int level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                // Anything other than the connect action counts as a disconnect, which holds
                // because the filter admits only these two actions.
                if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
                    BatteryHelper.INSTANCE.setPowerChargingStart(System.currentTimeMillis());
                    BatteryHelper.INSTANCE.setBatteryLevelStart(level);
                } else {
                    BatteryHelper.INSTANCE.setPowerChargingEnd(System.currentTimeMillis());
                    BatteryHelper.INSTANCE.setBatteryLevelEnd(level);
                }
            }
        }, filter);
    }
}
