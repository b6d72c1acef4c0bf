/*
 * Always answers true, so callers always show the stop dialog before leaving.
 */
package config;

/**
 * How leaving a screen while its job runs goes: whether the stop dialog asks first.
 */
public final class ExitConfig {

    private ExitConfig() {
    }

    public static boolean isStopDialogEnabled() {
        return true;
    }
}
