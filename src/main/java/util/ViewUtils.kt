/*
 * Copies an array into a new, separately mutable ArrayList through the spread operator.
 */
package util

/** Collections of views. */
object ViewUtils {
    fun <T> toArrayList(items: Array<T>): ArrayList<T> = arrayListOf(*items)
}
