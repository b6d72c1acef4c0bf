/*
 * Registers one receiver on the application context for network, phone and SIM state broadcasts,
 * each of which tells StateStore to invalidate its device state. The static flag, read under the
 * class lock, keeps a second attach from registering again.
 */
package bootstrap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import util.StateStore;

/**
 * Attaches the tracker to the process: once per process it listens for Wi-Fi, call and SIM state changes and marks
 * the state store's device state stale, so the next event reads it again.
 */
public final class Bootstrap {

    private static boolean attached;

    private Bootstrap() {
    }

    public static synchronized void attach(Context context) {
        if (attached) {
            return;
        }
        attached = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        filter.addAction("android.intent.action.SIM_STATE_CHANGED");
        // Registered on the application context and never unregistered, so it lasts for the
        // process; not exported, so other apps cannot send to it, while system broadcasts still
        // arrive.
        ContextCompat.registerReceiver(context.getApplicationContext(), new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                StateStore.getInstance().invalidateDeviceState();
            }
        }, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
