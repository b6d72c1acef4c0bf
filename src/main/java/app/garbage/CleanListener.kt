/*
 * Implementers supply both callbacks; neither returns anything to the scan.
 */
package app.garbage

/** Hears the junk scan: the running total found, and the path being looked at. */
interface CleanListener {
    fun onSizeChanged(size: Long)

    fun onMessage(msg: String)
}
