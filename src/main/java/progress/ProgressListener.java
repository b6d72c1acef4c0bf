/*
 * Holds the progress of one transfer. startTime is fixed when the listener is made, so it should
 * be made just before the transfer it follows. canceled and status are only stored here for
 * callers to use.
 */
package progress;

/**
 * Follows one transfer: the wrapped bodies report each chunk, the listener keeps the bytes moved, the time
 * since it was made and a status, and passes the progress on to onProgress.
 */
public abstract class ProgressListener {
    private final long startTime = System.currentTimeMillis();
    private long transferredBytes;
    private long lastTime = startTime;
    private boolean canceled;
    private int status;

    public abstract void onProgress(long currentBytes, long contentLength, float percent, float speed);

    /** Called by the wrapped bodies after each chunk; speed is in bytes per second. */
    final void update(long currentBytes, long contentLength) {
        transferredBytes = currentBytes;
        lastTime = System.currentTimeMillis();
        // Percent is -1 when the length is unknown (-1) or zero; for example, 512 of 2048 bytes
        // gives 25.
        float percent = contentLength > 0 ? currentBytes * 100f / contentLength : -1f;
        long elapsed = getElapsedMillis();
        // Speed is the average since the listener was made, not the current rate: 1,048,576 bytes
        // after 2000 ms gives 524,288 bytes per second, and no elapsed time gives 0.
        onProgress(currentBytes, contentLength, percent, elapsed > 0 ? currentBytes * 1000f / elapsed : 0f);
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getTransferredBytes() {
        return transferredBytes;
    }

    /** Time from the start to the last chunk. */
    public long getElapsedMillis() {
        return lastTime - startTime;
    }

    /** Time from the start until now. */
    public long getSpendTime() {
        return System.currentTimeMillis() - startTime;
    }
}
