/*
 * Composable content for a pressable box: a 12 sp bold text label in a fixed color, different from
 * ToolButtonComposables$1's, drawn through ComposeMangled.Text_fLXpl1I. The untyped invoke casts
 * its three arguments and calls the typed invoke.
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

public final class ToolButtonComposables$2
extends Lambda
implements Function3 {
    public static final ToolButtonComposables$2 INSTANCE = new ToolButtonComposables$2();

    public ToolButtonComposables$2() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((BoxScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(BoxScope $this$PressBox, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$PressBox, "$this$PressBox");
        // With $changed = 0x50, (0x50 & 0x51) ^ 0x10 is 0x40, not 0, so the label is drawn even
        // when the composer is skipping. Only a masked value of exactly 0x10 allows a skip.
        if (($changed & 0x51 ^ 0x10) != 0 || !$composer.getSkipping()) {
            long fontSize = TextUnitKt.getSp(12);
            ComposeMangled.Text_fLXpl1I("\u7acb\u5373\u68c0\u6d4b", null, ColorKt.Color(4278425577L), fontSize, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 3462, 64, 65490);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
