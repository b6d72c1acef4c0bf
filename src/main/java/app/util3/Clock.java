package app.util3;

/**
 * An interface for getting the current system time.
 */
public interface Clock {
    /**
     * Implementations decide the unit; SystemClock2 returns epoch milliseconds.
     */
    long now();
}
