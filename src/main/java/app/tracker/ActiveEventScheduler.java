/*
 * Runs a self-rescheduling loop on a HandlerThread. Each message fires the active-event callback,
 * then posts the next message with a delay based on the last active time in StateStore. Building
 * the scheduler starts the thread and posts the first message, so the loop begins at once.
 */
package app.tracker;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import tracking.ActiveEventCallback;
import util.Logger;
import util.StateStore;

public class ActiveEventScheduler implements Handler.Callback {

    public final ActiveEventCallback callback;
    public Handler handler;
    public long intervalMillis;

    public ActiveEventScheduler(HandlerThread thread, long intervalMillis, ActiveEventCallback trackActiveEvent) {
        this.intervalMillis = intervalMillis;
        this.callback = trackActiveEvent;
        // The thread must be started first, because getLooper() returns null for a thread that is
        // not yet alive.
        thread.start();
        handler = new Handler(thread.getLooper(), this);
        handler.sendEmptyMessage(0);
    }

    public static void start(HandlerThread thread, long intervalMillis, ActiveEventCallback trackActiveEvent) {
        new ActiveEventScheduler(thread, intervalMillis, trackActiveEvent);
    }

    @Override
    public boolean handleMessage(Message msg) {
        scheduleNextActive();
        return true;
    }

    //准备下次 主动上报 事件
    public final void scheduleNextActive() {
        Logger.log("ActiveWorkHandler sendTrackActive");
        if (callback != null) {
            callback.onActiveEvent();
        }

        long microsecond = StateStore.getInstance().getLastActiveTime();
        // Remaining wait is the interval minus the time since last activity: 7,200,000 ms
        // interval, last active 7,000,000 ms ago gives 200,000 ms; zero or negative falls back to
        // 500 ms.
        long nexTime = intervalMillis - (System.currentTimeMillis() - microsecond);

        Logger.log("ActiveWorkHandler  nexTime:" + nexTime);
        handler.sendEmptyMessageDelayed(0, nexTime > 0 ? nexTime : 500);
    }
}
