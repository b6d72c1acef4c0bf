/*
 * Items only ever go from inactive to active; nothing resets them.
 */
package core.viewmodel

/** One step of the virus scan shown to the user; active while (or after) it is being checked. */
class ScanItem(private val title: String) {
    private var active = false

    fun title(): String = title

    fun isActive(): Boolean = active

    fun activate() {
        active = true
    }
}
