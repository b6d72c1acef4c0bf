/*
 * Lets Kotlin and Java code wrap content in TopBarKt.ClickableContainer. The Kotlin overload casts
 * its composable lambda to the Function3 shape that Java builds, and both overloads reach one
 * call.
 */
package widget

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.topbar.TopBarKt

/** The box that shrinks while pressed and runs onClick on release: TopBarKt.ClickableContainer, for Kotlin callers. */
@Composable
fun PressBox(onClick: () -> Unit, modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    // The explicit type argument makes this call resolve to the Function3 overload, PressBoxOf,
    // instead of recursing into this one.
    PressBox(onClick, modifier, asJavaLambda<Function3<BoxScope, Composer, Int, Unit>>(content))
}

/** The same box around a composable lambda made in Java (ToolButtonComposables). */
@JvmName("PressBoxOf")
@Composable
fun PressBox(onClick: () -> Unit, modifier: Modifier, content: Function3<BoxScope, Composer, Int, Unit>) {
    // The composer and the two int arguments are passed by hand because the call goes through
    // ClickableContainer's Java-visible signature.
    TopBarKt.ClickableContainer(onClick, modifier, content, currentComposer, 0, 0)
}

/** A composable lambda as the Function3 it is compiled to (the composer and change flags follow the scope). */
@Suppress("UNCHECKED_CAST")
private fun <T> asJavaLambda(content: Any): T = content as T
