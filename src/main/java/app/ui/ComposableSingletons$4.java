/*
 * Composable body held in ComposableSingletons.helloAndroid; it draws Greeting("Android") unless
 * the composer can skip the group.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$4 extends Lambda implements Function2 {
    public static final ComposableSingletons$4 INSTANCE = new ComposableSingletons$4();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Changed values 2 and 6 both leave 2 after masking with 11, so they may skip; 0 or 1
        // always redraws.
        if ((changed & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GreetingKt.Greeting("Android", composer, 6);
        }
    }

    public ComposableSingletons$4() {
        super(2);
    }
}
