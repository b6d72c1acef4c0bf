/*
 * Keeps a self-renewing alarm. schedule registers a wakeup broadcast to this receiver that carries
 * its own delay, and onReceive reschedules with that delay. The chain repeats until a delivery
 * arrives without a positive delay.
 */
package com.zenralix.tracker.internal.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * The tracker's keep-alive alarm. The alarm brings the process up, where the tracker checks its keep-alive event,
 * and each delivery sets the next alarm with the same delay.
 */
public class AlarmActiveEventReceiver extends BroadcastReceiver {

    private static final String EXTRA_DELAY = "delay_millis";

    /** Sets (or replaces) the alarm to fire after delayMillis. */
    public static void schedule(Context context, long delayMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        Intent intent = new Intent(context, AlarmActiveEventReceiver.class).putExtra(EXTRA_DELAY, delayMillis);
        // Request code 0 and the same component make every call resolve to one PendingIntent;
        // FLAG_UPDATE_CURRENT replaces its delay extra, and set() replaces the pending alarm
        // rather than adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delayMillis, pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        long delayMillis = intent.getLongExtra(EXTRA_DELAY, 0L);
        // A missing or zero extra reads as 0 and ends the chain.
        if (delayMillis > 0) {
            schedule(context, delayMillis);
        }
    }
}
