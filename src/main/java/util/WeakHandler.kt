/*
 * Lets Handler subclasses reach their owner through ref, which gives null once the owner has been
 * collected.
 */
package util

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/** A Handler that holds its owner weakly, so pending messages do not keep a closed screen alive. */
open class WeakHandler<T>(owner: T, looper: Looper) : Handler(looper) {
    val ref: WeakReference<T> = WeakReference(owner)
}
