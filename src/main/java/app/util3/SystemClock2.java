package app.util3;

/**
 * Utility class for getting the current time
 */
public class SystemClock2 implements Clock {
    /**
     * One stateless instance shared by all callers.
     */
    public static final SystemClock2 instance = new SystemClock2();

    public static Clock getInstance() {
        return instance;
    }

    @Override
    public long now() {
        // Wall-clock time, which can jump if the device time is changed.
        return System.currentTimeMillis();
    }

}
