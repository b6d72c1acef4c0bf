/*
 * Holds one shared composable-lambda instance per UI piece, created once at class initialization
 * and reused on every composition. Each field wraps a Lambda singleton with its own fixed key.
 * helloAndroid draws the greeting, previewIcon places it on a themed Surface, previewContent
 * places that inside PreviewContainer, and helloAndroidPreview draws the greeting alone. The inner
 * lambdas fetch their children through the getters when they run, not when the fields are built.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * The fields are public, static and not final, so the getters return whatever is assigned at
     * the time of the call.
     */
    public static Function2<Composer, Integer, Unit> helloAndroid = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985533847, false, ComposableSingletons$4.INSTANCE);
    public static Function2<Composer, Integer, Unit> previewIcon = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985533481, false, ComposableSingletons$3.INSTANCE);
    public static Function2<Composer, Integer, Unit> previewContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985533644, false, ComposableSingletons$1.INSTANCE);
    public static Function2<Composer, Integer, Unit> helloAndroidPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985533078, false, ComposableSingletons$2.INSTANCE);

    public final Function2<Composer, Integer, Unit> getPreviewContent() {
        return previewContent;
    }

    public final Function2<Composer, Integer, Unit> getPreviewIcon() {
        return previewIcon;
    }

    public final Function2<Composer, Integer, Unit> getHelloAndroid() {
        return helloAndroid;
    }
}
