/*
 * schedule stores the interval in the broadcast's extra and sets a one-shot alarm. onReceive logs
 * the event and calls schedule again with that same extra, so the chain repeats until an interval
 * of zero or less arrives.
 */
package com.jalritec.module_base.utils.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import app.analytics.Analytics;

/**
 * Reports that the app is alive at a fixed interval: each alarm logs "event_alive" and sets the next one.
 */
public class AliveReportReceiver extends BroadcastReceiver {
    private static final String EXTRA_INTERVAL = "interval";

    /** Sets (or replaces) the alarm that fires after intervalMillis and then every intervalMillis. */
    public static void schedule(Context context, long intervalMillis) {
        Intent intent = new Intent(context, AliveReportReceiver.class).putExtra(EXTRA_INTERVAL, intervalMillis);
        // Request code 0 with the same component and no data gives the same PendingIntent on every
        // call. FLAG_UPDATE_CURRENT swaps in the new interval, and setting it again replaces the
        // pending alarm instead of adding a second one.
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME counts time since boot but does not wake the device. A report that
        // falls due during sleep is delivered at the next wake.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + intervalMillis, pending);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Analytics.logEvent("event_alive");
        long interval = intent.getLongExtra(EXTRA_INTERVAL, 0L);
        // A missing extra reads as 0. That ends the chain instead of setting an alarm for the
        // current moment.
        if (interval > 0) {
            schedule(context, interval);
        }
    }
}
