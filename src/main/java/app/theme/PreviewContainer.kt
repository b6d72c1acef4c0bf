/*
 * Callers pass only content to follow the system dark setting, or darkTheme to force one; only the
 * colours change, while typography and shapes stay the Material defaults.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/** The app's Compose theme: the Material colours, dark or light, around the content. */
object PreviewContainer {
    @JvmStatic
    @Composable
    fun Content(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
        MaterialTheme(colors = if (darkTheme) darkColors() else lightColors(), content = content)
    }
}
