/*
 * Draws a Surface filled with the current MaterialTheme background colour and puts the
 * helloAndroid lambda inside it as its content, so the greeting sits on the themed background; the
 * other Surface arguments are passed as null or zero.
 */
package app.ui;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;

import app.ui.compose.ComposeMangled;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$3 extends Lambda implements Function2 {
    public static final ComposableSingletons$3 INSTANCE = new ComposableSingletons$3();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // getHelloAndroid is read on every invocation, so whatever
            // ComposableSingletons.helloAndroid holds at that moment is what this surface shows.
            ComposeMangled.Surface_F_jzlyU(null, null, ComposeMangled.Colors_getBackground_0d7_KjU(MaterialTheme.INSTANCE.getColors(composer, 8)),
                    0L, null, 0.0F, ComposableSingletons.INSTANCE.getHelloAndroid(), composer, 0, 59);
        }
    }

    public ComposableSingletons$3() {
        super(2);
    }
}
