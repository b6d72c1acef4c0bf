/*
 * Holds the splash content as one composable lambda wrapping SplashComposables$1.INSTANCE, created
 * when the class loads. getSplashContent returns it, and SplashFragment puts it into its
 * ComposeView.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SplashComposables {

    public static final SplashComposables INSTANCE = new SplashComposables();

    public static Function2<Composer, Integer, Unit> splashContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985533459, false, SplashComposables$1.INSTANCE);

    public final Function2<Composer, Integer, Unit> getSplashContent() {
        return splashContent;
    }
}
