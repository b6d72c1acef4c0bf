/*
 * Wraps an AppGarbage for display and keeps no selection or size of its own, so the row and the
 * junk it stands for can never disagree.
 */
package app.garbage

import android.graphics.drawable.Drawable
import app.util.AppInstallChecker

/** A row of the result list: a found piece of junk with its icon; its selection is the junk's own. */
class GarbageItem(
    val iconRes: Int,
    val name: GarbageName?,
    selected: Boolean,
    val iconDrawable: Drawable?,
    val appGarbage: AppGarbage
) {
    /**
     * Constructing an item resets the junk's own flag.
     */
    init {
        appGarbage.selected = selected
    }

    var selected: Boolean
        get() = appGarbage.selected
        set(value) {
            appGarbage.selected = value
        }

    val size: Long
        get() = appGarbage.size

    val desc: String
        get() = AppInstallChecker.formatSize(size, false)
}
