/*
 * Resolves string ids through ContextProvider's stored application context.
 */
package app.util

import appcontext.ContextProvider
import com.quarolix.server.ctsrapid.R

/** Texts of the junk clean screen, looked up without a context at hand. */
class ResourceHelper {
    companion object {
        /**
         * Throws until ContextProvider.init has run, since the context there is lateinit.
         */
        fun getString(id: Int): String = ContextProvider.getInstance().context.getString(id)

        /** The title of the junk clean screen. */
        fun getTitleRes(): Int = R.string.garbage_clean
    }
}
