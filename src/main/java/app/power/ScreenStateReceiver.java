/*
 * Receives screen on, screen off and user-present broadcasts through one shared instance, and on
 * unlock asks OutsideDialogLauncher to show the charging state when the battery is charging or
 * full. Registration goes through Registrar.registerScreenReceiver, which registers INSTANCE with
 * all three actions. Screen on and off are received but return without doing anything.
 */
package app.power;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public static final Registrar Companion = new Registrar();
    public static final ScreenStateReceiver INSTANCE = new ScreenStateReceiver();

    public static final ScreenStateReceiver getInstance() {
        return INSTANCE;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context != null && intent != null) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            int hashCode = action.hashCode();
            // The hash code is compared first and equals then confirms the match, so an action
            // whose hash collides cannot select the wrong branch.
            if (hashCode == -2128145023 ? action.equals("android.intent.action.SCREEN_OFF") : hashCode == -1454123155 && action.equals("android.intent.action.SCREEN_ON")) {
                // Screen on and off need no handling.
                return;
            }
            if (hashCode == 823795052 && action.equals("android.intent.action.USER_PRESENT")) {
                // Unlock is the only action that acts, and even then nothing is shown unless the
                // battery is charging or full and the launcher's verify flag is false.
                Companion.showChargingIfPlugged(context);
            }
        }
    }

    public static final class Registrar {
        public Registrar() {
        }

        public final void showChargingIfPlugged(Context context) {
            if (BatteryHelper.INSTANCE.isCharging(context)) {
                OutsideDialogLauncher.INSTANCE.showOutsideDialog("STATE_CHARGING");
            }
        }

        public final void registerScreenReceiver(Context context) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.SCREEN_ON");
            intentFilter.addAction("android.intent.action.SCREEN_OFF");
            intentFilter.addAction("android.intent.action.USER_PRESENT");
            // A higher priority places this receiver earlier among receivers of the same ordered
            // broadcast.
            intentFilter.setPriority(1000);
            context.registerReceiver(ScreenStateReceiver.getInstance(), intentFilter);
        }
    }
}
