/*
 * Pairs an in-process lock with an optional OS file lock on "<name>.lck" in a directory. Callers
 * are serialized across threads, and also across processes when useFileLock is true. lock2 takes
 * the thread lock first, then the file lock, and unlock releases them in reverse. Each lock2 needs
 * one matching unlock on the same thread, since the ReentrantLock belongs to the thread that
 * locked it.
 */
package app.util.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ProcessFileLock {
    /**
     * Keyed by absolute lock file path and guarded by its own monitor; entries are never removed.
     */
    public static final Map<String, Lock> LOCKS = new HashMap<>();

    public final File lockFile;
    public final Lock threadLock;
    public final boolean useFileLock;
    public FileChannel lockChannel;

    public ProcessFileLock(String name, File directory, boolean useFileLock) {
        lockFile = new File(directory, name + ".lck");
        threadLock = threadLockFor(lockFile.getAbsolutePath());
        this.useFileLock = useFileLock;
    }

    // One in-process lock is shared by every instance that uses the same lock file path.
    public static Lock threadLockFor(String path) {
        synchronized (LOCKS) {
            Lock lock = LOCKS.get(path);
            if (lock == null) {
                lock = new ReentrantLock();
                LOCKS.put(path, lock);
            }

            return lock;
        }
    }

    public void lock2() {
        threadLock.lock();

        if (useFileLock) {
            try {
                // Opening a FileOutputStream creates or truncates the file; lock() blocks until
                // the whole file can be locked exclusively.
                lockChannel = new FileOutputStream(lockFile).getChannel();
                lockChannel.lock();
            } catch (IOException e) {
                // On failure the thread lock is released through unlock before throwing, so a
                // failed lock2 leaves nothing held.
                unlock();
                throw new IllegalStateException("Unable to grab copy lock.", e);
            }
        }
    }

    public void unlock() {
        try {
            // Closing the channel releases the file lock; close errors are ignored so that the
            // thread lock is still released.
            if (lockChannel != null) lockChannel.close();
        } catch (IOException ignore) {
        }

        threadLock.unlock();
    }
}
