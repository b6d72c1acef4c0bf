package app.helper

import android.app.Application
import android.content.Context
import identity.UniqueIds

/** The process and user identities start-up hands to WebView and crash reports. */
object PermissionHelper {

    /** This process's name, which tells the app's processes apart. */
    fun getProcessSuffix(context: Context): String? = Application.getProcessName()

    /** The install's user id. */
    fun getUserId(context: Context): String = UniqueIds.getUniqueId(context)
}
