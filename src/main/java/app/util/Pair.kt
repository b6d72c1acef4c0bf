/*
 * Serializable holder for two values; toString prints them as "(first, second)".
 */
package app.util

import java.io.Serializable

data class Pair<A, B>(
    val first: A,
    val second: B
) : Serializable {

    override fun toString(): String = "($first, $second)"
}
