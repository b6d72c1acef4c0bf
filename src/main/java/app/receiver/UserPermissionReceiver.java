/*
 * The intent's action and extras are not read: any broadcast delivered to this receiver triggers
 * the same call.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.init.BaseApp;

/** Switches the app to the granted state when the user-permission broadcast arrives. */
public final class UserPermissionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        BaseApp.Companion.initByUserPermission();
    }
}
