/*
 * Composable that shows the text "Hello <name>!" inside its own restart group. It folds whether
 * name changed into the flags and skips drawing when the input is unchanged and the composer
 * allows skipping. On exit it registers a callback so the runtime can redraw this group alone.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.compose.ComposeMangled;

public final class GreetingKt {
    public static final void Greeting(final String name, Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1879160733);
        // If the caller left bits 14 empty, the name is checked here: 4 if changed, 2 if not.
        // Callers pass 6, so i2 stays 6 and 6 & 11 = 2, which allows a skip; the restart call
        // passes i | 1, giving 7 & 11 = 3, which forces a redraw.
        int i2 = (i & 14) == 0 ? i | (startRestartGroup.changed(name) ? 4 : 2) : i;
        if ((i2 & 11) != 2 || !startRestartGroup.getSkipping()) {
            ComposeMangled.Text_fLXpl1I("Hello " + name + "!", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    startRestartGroup, 0, 64, 65534);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets the runtime recompose this group with the same name.
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer i3) {
                    GreetingKt.Greeting(name, composer2, i | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
