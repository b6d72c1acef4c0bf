package app.debug;

import android.util.Log;

import app.ads.init.InitConfig;
import kotlin.text.StringsKt;

/**
 * DebugLogger:
 *
 * Decides from the SDK tag in `InitConfig` whether debug output is allowed and writes
 * debug messages to the Android system log.
 *
 * - Main methods and their purposes:
 *   1. `isEnabled()`: Checks whether the SDK tag contains the character '5'.
 *   2. `isLoggable()`: Checks whether the SDK tag allows log output.
 *   3. `debug(String tag, String message)`: Logs a debug message if `isLoggable()` is true.
 *
 * - A singleton instance of `DebugLogger` is provided via `DebugLogger.instance`.
 */
public final class DebugLogger {

    public static final DebugLogger instance = new DebugLogger();

    /**
     * Checks whether the SDK tag contains the character '5'.
     */
    public final boolean isEnabled() {
        // This check is independent of isLoggable(), and debug() never consults it.
        return StringsKt.contains(InitConfig.Companion.getSdkTag(), '5', false);
    }

    /**
     * Checks if logging is enabled.
     *
     * Returns `true` if the SDK tag is "A0" or starts with "test" (ignoring case), otherwise `false`.
     */
    public final boolean isLoggable() {
        InitConfig.Companion companion = InitConfig.Companion;
        // "A0" must match exactly, case included; every other tag must begin with "test" for
        // messages to reach the log.
        return "A0".equals(companion.getSdkTag()) || StringsKt.startsWith(companion.getSdkTag(), "test", true);
    }

    /**
     * Logs a debug message with a specified tag and message, if `isLoggable()` is true.
     *
     * @param tag The tag used to categorize the log message.
     * @param message The message to be logged.
     * @return The current `DebugLogger` instance for method chaining.
     */
    public static DebugLogger debug(String tag, String message) {
        // With a tag that is not loggable the message is dropped silently, but the instance is
        // still returned so chained calls keep working.
        if (instance.isLoggable()) {
            Log.d(tag, message);
        }
        return instance;
    }
}
