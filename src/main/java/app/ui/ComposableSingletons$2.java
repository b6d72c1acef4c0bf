/*
 * Composable body that draws Greeting for the fixed name "Android", passing 6 as its flags, unless
 * the composer can skip the group.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$2 extends Lambda implements Function2 {
    public static final ComposableSingletons$2 INSTANCE = new ComposableSingletons$2();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The Object overload above unboxes the Number before calling here; skipping happens only
        // when (changed & 11) equals 2 and the composer is skipping.
        if ((changed & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GreetingKt.Greeting("Android", composer, 6);
        }
    }

    public ComposableSingletons$2() {
        super(2);
    }
}
