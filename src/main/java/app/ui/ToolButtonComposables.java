/*
 * Exposes three composable lambdas for box content, each wrapped once at class load with its own
 * fixed key and returned by a getter. enhanceButtonLambda wraps ToolButtonComposables$1,
 * detectButtonLambda wraps $2, and settingsIconLambda wraps $3. The fields are public, non-final
 * statics, so assigning one anywhere changes what its getter returns.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.BoxScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ToolButtonComposables {

    public static final ToolButtonComposables INSTANCE = new ToolButtonComposables();

    public static Function3<BoxScope, Composer, Integer, Unit> settingsIconLambda = (Function3<BoxScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-985539113, false, ToolButtonComposables$3.INSTANCE);

    public static Function3<BoxScope, Composer, Integer, Unit> detectButtonLambda = (Function3<BoxScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-985547649, false, ToolButtonComposables$2.INSTANCE);

    public static Function3<BoxScope, Composer, Integer, Unit> enhanceButtonLambda = (Function3<BoxScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-985553375, false, ToolButtonComposables$1.INSTANCE);

    public final Function3<BoxScope, Composer, Integer, Unit> getEnhanceButtonLambda() {
        return enhanceButtonLambda;
    }

    public final Function3<BoxScope, Composer, Integer, Unit> getDetectButtonLambda() {
        return detectButtonLambda;
    }

    public final Function3<BoxScope, Composer, Integer, Unit> getSettingsIconLambda() {
        return settingsIconLambda;
    }
}
