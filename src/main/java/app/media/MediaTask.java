/*
 * Caps how many loads run at once with a counter the tasks share: start takes a slot and cancel
 * gives it back. start does nothing while the task already runs or when no slot is free. cancel
 * does nothing for a task that never got a slot.
 */
package app.media;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Loads one kind of file through its data source and calls back each time the data changes, until
 * cancelled. The shared counter holds how many more tasks may run.
 */
public final class MediaTask<T> {
    private final AtomicInteger threadLimit;
    private final DuplicateFileItem callback;
    private final DataSource<T> source;
    private final Observer<T> observer;
    private LiveData<T> data;

    public MediaTask(AtomicInteger threadLimit, DuplicateFileItem callback, DataSource<T> source) {
        this.threadLimit = threadLimit;
        this.callback = callback;
        this.source = source;
        this.observer = value -> this.callback.refresh();
    }

    public void start() {
        if (data != null) {
            return;
        }
        // Takes a slot first, then gives it back if none was left, so two tasks racing for the
        // last slot cannot both win.
        if (threadLimit.getAndDecrement() <= 0) {
            threadLimit.incrementAndGet();
            return;
        }
        data = source.getData();
        data.observeForever(observer);
    }

    public void cancel() {
        if (data != null) {
            data.removeObserver(observer);
            data = null;
            threadLimit.incrementAndGet();
        }
    }
}
