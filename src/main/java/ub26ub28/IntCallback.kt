/*
 * A single-method callback that is generic in T, so the value it receives need not be an Int.
 */
package ub26ub28

/** Called back with a count. */
fun interface IntCallback<T> {
    fun invoke(value: T)
}
