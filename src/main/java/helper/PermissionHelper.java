/*
 * Two stateless number helpers, reached through INSTANCE.
 */
package helper;

import java.util.Locale;

/** Number formatting of the speed figures (the app keeps it under this name). */
public final class PermissionHelper {
    public static final Settings INSTANCE = new Settings();

    public static final class Settings {
        /** The value with the given number of decimals, e.g. formatValue(2.345f, 1) is "2.3". */
        public String formatValue(float value, int decimals) {
            // Locale.US keeps the decimal point a dot whatever the device language.
            return String.format(Locale.US, "%." + decimals + "f", value);
        }

        public double divide(long value, int divisor) {
            // The cast avoids integer division: divide(1536, 1024) gives 1.5. A divisor of 0 gives
            // Infinity or NaN instead of throwing.
            return value / (double) divisor;
        }
    }
}
