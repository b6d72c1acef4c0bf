/*
 * A lazily created, thread-safe single holder; init must run before context is read, or the
 * lateinit access throws.
 */
package appcontext

import android.content.Context

/** Holds the application context for code that has none at hand. */
class ContextProvider private constructor() {
    lateinit var context: Context
        private set

    fun init(context: Context) {
        // Keeps the application context even when given an activity.
        this.context = context.applicationContext
    }

    companion object {
        private val provider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ContextProvider() }

        fun getInstance(): ContextProvider = provider
    }
}
