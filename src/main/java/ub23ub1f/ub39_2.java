/*
 * Holds two fixed Compose colours as packed long values from ColorKt.Color, returned by the static
 * methods ଢ and ହ.
 */
package ub23ub1f;

import androidx.compose.ui.graphics.ColorKt;

/** The splash screen's text colours, as Compose colour values. */
public final class ub39_2 {
    private ub39_2() {
    }

    /** Main text: the app name and the exit notice. */
    public static long ଢ() {
        return ColorKt.Color(0xFF222222L);
    }

    /** Secondary text: the welcome line. */
    public static long ହ() {
        return ColorKt.Color(0xFF666666L);
    }
}
