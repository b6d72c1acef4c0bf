/*
 * Wraps the private app_settings preferences in MPSharedPreferences. Each call builds a new
 * wrapper over the current application.
 */
package settings.store

import android.content.Context
import app.init.BaseApp
import com.zenralix.policy.MPSharedPreferences

/** The app's settings store. */
object App2 {

    fun preferences(): MPSharedPreferences =
        MPSharedPreferences(BaseApp.requireApp().getSharedPreferences("app_settings", Context.MODE_PRIVATE))
}
