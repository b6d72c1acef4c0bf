package ext

import app.init.BaseApp

/** A length in pixels as density-independent pixels of the running app's screen. */
fun pxToDp(px: Int): Int = (px / BaseApp.requireApp().resources.displayMetrics.density).toInt()
