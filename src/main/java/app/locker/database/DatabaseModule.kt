/*
 * Holds one lazily created instance that builds the Room database "applocker.db" inside a
 * coroutine launched with App2.instance, then keeps the database, its helper and its network state
 * listener for later callers.
 */
package app.locker.database

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import app.base.App2
import com.mars.library.function.locker.model.LockerDatabase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DatabaseModule private constructor() {

    private var helper: BaseFragment? = null

    lateinit var currentValue: NetworkStateListener

    private lateinit var db: LockerDatabase

    val networkStateLiveData: MutableLiveData<Any> = MutableLiveData()


    fun initDatabase(context: Context) {
        // The build runs asynchronously, so db, helper and currentValue are set only after this
        // coroutine finishes; reading lateinit currentValue before then throws.
        GlobalScope.launch(App2.instance) {
            db = Room.databaseBuilder(
                context,
                LockerDatabase::class.java, "applocker.db"
            ).build()
            helper = db.helper
            currentValue = db.networkStateListener()
        }
    }

    companion object {
        val instance: DatabaseModule by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DatabaseModule() }
    }
}
