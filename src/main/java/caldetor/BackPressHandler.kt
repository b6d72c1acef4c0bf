/*
 * A single-method contract that a host can query when Back is pressed.
 */
package caldetor

/** A screen part that handles Back itself; false keeps its host from closing. */
interface BackPressHandler {
    fun onBackPressed(): Boolean
}
