/*
 * Fans each log call out to every Printer in the printers array through the composite printer;
 * with the initial empty array, log does nothing.
 */
package app.log;

import java.util.ArrayList;

public final class Logger {
    public static final Printer[] EMPTY_PRINTERS = new Printer[0];

    static {
        new ArrayList<>();
    }

    /**
     * The array is read once per log call, so replacing the whole array is seen by the next call
     * without locking.
     */
    public static volatile Printer[] printers = EMPTY_PRINTERS;
    public static final Printer composite = new Printer() {
        @Override
        public void log(String tag, Object... args) {
            for (Printer printer : printers) {
                printer.log(tag, args);
            }
        }
    };

    public static void log(String tag, Object... args) {
        composite.log(tag, args);
    }

    public abstract static class Printer {
        public Printer() {
            new ThreadLocal<>();
        }

        public abstract void log(String tag, Object... args);
    }
}
