package widget

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.topbar.TopBarKt

/** The box that shrinks while pressed and runs onClick on release: TopBarKt.ClickableContainer, for Kotlin callers. */
@Suppress("UNCHECKED_CAST")
@Composable
fun PressBox(onClick: () -> Unit, modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    TopBarKt.ClickableContainer(onClick, modifier, content as Function3<BoxScope, Composer, Int, Unit>, currentComposer, 0, 0)
}
