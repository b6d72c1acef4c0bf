/*
 * Composable body of the splash content. The untyped invoke unboxes its two arguments and calls
 * the typed invoke, which draws SplashScreen unless composition can be skipped.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.feature.home.SplashScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SplashComposables$1
extends Lambda
implements Function2 {
    public static final SplashComposables$1 INSTANCE = new SplashComposables$1();

    public SplashComposables$1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // With $changed = 2, (2 & 0xB) ^ 2 is 0, so a skipping composer jumps to the group end. A
        // masked value other than 2, for example 3 giving 1, always draws SplashScreen.
        if (($changed & 0xB ^ 2) != 0 || !$composer.getSkipping()) {
            SplashScreensKt.SplashScreen($composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
