/*
 * Renders the preview content. When the group is not skipped, it calls PreviewContainer.Content
 * with false and the previewIcon lambda, which it reads from ComposableSingletons each time it
 * runs.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.theme.PreviewContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$1 INSTANCE = new ComposableSingletons$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Since & binds before ^, this tests (changed & 11) == 2; e.g. changed 6 gives 2 and may
        // skip, while changed 0 gives 0 ^ 2 = 2 and always renders.
        if ((changed & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PreviewContainer.Content(false, ComposableSingletons.INSTANCE.getPreviewIcon(), composer, 0, 1);
        }
    }

    public ComposableSingletons$1() {
        super(2);
    }
}
