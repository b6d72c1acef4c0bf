package theme

import androidx.compose.ui.graphics.Color

/** Text of the home tab's tool names. */
val ColorTitle = Color(0xFF333333)

/** Text on the home tab's Wi-Fi button. */
val ColorButtonText = Color(0xFF2886FF)
