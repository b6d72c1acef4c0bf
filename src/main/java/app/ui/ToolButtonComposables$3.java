/*
 * Composable content for a pressable box: the ic_head_set drawable drawn as an image with a fixed
 * content description. The untyped invoke casts its three arguments and calls the typed invoke.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.ui.compose.ComposeMangled;

import androidx.compose.foundation.layout.BoxScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.ImageResources_androidKt;

import androidx.compose.ui.graphics.ImageBitmap;

import com.quarolix.server.ctsrapid.R;

public final class ToolButtonComposables$3
extends Lambda
implements Function3 {
    public static final ToolButtonComposables$3 INSTANCE = new ToolButtonComposables$3();

    public ToolButtonComposables$3() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((BoxScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(BoxScope $this$PressBox, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$PressBox, "$this$PressBox");
        // With $changed = 0x01, (0x01 & 0x51) ^ 0x10 is 0x11, so the image is drawn. Only a masked
        // value of 0x10 lets a skipping composer jump to the group end.
        if (($changed & 0x51 ^ 0x10) != 0 || !$composer.getSkipping()) {
            // Each composition that is not skipped loads the bitmap again through imageResource
            // with the current composer.
            ComposeMangled.Image(ImageResources_androidKt.imageResource(ImageBitmap.Companion, R.drawable.ic_head_set, $composer, 8), "\u8bbe\u7f6e\u56fe\u6807", null, null, null, 0.0F, null, $composer, 56, 124);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
