/*
 * Returns a composable lambda instead of drawing anything itself, so the caller decides where it
 * is shown.
 */
package exitpage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.quarolix.server.ctsrapid.R

/** The goodbye page: a farewell line on a plain background. */
object ExitContent {

    fun content(): @Composable () -> Unit = {
        Box(Modifier.fillMaxSize().background(Color(0xFF2398FB)), contentAlignment = Alignment.Center) {
            // The text comes from resources, so it follows the device language. It is drawn in
            // white, centred by the Box on the full-screen fill.
            Text(stringResource(R.string.exit_goodbye), color = Color.White, fontSize = 20.sp)
        }
    }
}
