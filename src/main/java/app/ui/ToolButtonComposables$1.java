/*
 * Composable content for a pressable box: a 12 sp bold text label in a fixed color, drawn through
 * ComposeMangled.Text_fLXpl1I. The untyped invoke casts its three arguments and calls the typed
 * invoke.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.compose.ComposeMangled;
import androidx.compose.foundation.layout.BoxScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolButtonComposables$1
extends Lambda
implements Function3 {
    public static final ToolButtonComposables$1 INSTANCE = new ToolButtonComposables$1();

    public ToolButtonComposables$1() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((BoxScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(BoxScope $this$PressBox, Composer $composer, int $changed) {
        // The box scope must be non-null even though the body does not use it.
        Intrinsics.checkNotNullParameter($this$PressBox, "$this$PressBox");
        // With $changed = 0x10, (0x10 & 0x51) ^ 0x10 is 0, so a skipping composer skips the group.
        // With 0x11 the result is 1, and the label is always drawn.
        if (($changed & 0x51 ^ 0x10) != 0 || !$composer.getSkipping()) {
            long fontSize = TextUnitKt.getSp(12);
            ComposeMangled.Text_fLXpl1I("\u7acb\u5373\u589e\u5f3a", null, ColorKt.Color(4278296920L), fontSize, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 3462, 64, 65490);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
