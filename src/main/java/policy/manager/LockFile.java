/*
 * Opens a lock file for reading and writing and hands out locks on it through inner LockHandle
 * objects, each holding a shared or exclusive lock over the file's first Integer.MAX_VALUE bytes.
 */
package policy.manager;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public class LockFile {
    public FileChannel channel;

    public LockFile(File lockFile) {
        lockFile.deleteOnExit();
        try {
            channel = new RandomAccessFile(lockFile, "rw").getChannel(); //$NON-NLS-1$
        } catch (Throwable ignored) {
        }
    }

    public class LockHandle {
        public FileLock lock;

        public LockHandle(boolean shared) {
            try {
                // Blocks until the lock is granted; any failure, including a channel that never
                // opened, leaves lock null.
                lock = channel.lock(0, Integer.MAX_VALUE, shared);
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void finalize() {
            release();
        }

        public void release() {
            try {
                lock.release();
            } catch (Throwable ignored) {
            }
        }
    }
}
