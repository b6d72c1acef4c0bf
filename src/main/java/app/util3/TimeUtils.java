/*
 * Turns a millisecond timeout into whole seconds by truncation, so 1999 becomes 1, and keeps -1 as
 * -1.
 */
package app.util3;

public final class TimeUtils {

    public static int toSeconds(final int timeout) {
        if (timeout == -1) {
            return -1;
        } else {
            return timeout / 1000;
        }
    }

}
