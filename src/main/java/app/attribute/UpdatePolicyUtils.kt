/*
 * Starts a background job on the IO dispatcher that copies the optional extra map into a new
 * HashMap and passes it to PolicyManager's updateNow, ignoring any exception; also splits a Long
 * into 32-bit halves.
 */
package app.attribute

import android.content.Context
import com.zenralix.policy.PolicyManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun updatePolicy(context: Context, extra: Map<String, String>?) {
    GlobalScope.launch(Dispatchers.IO) {
        try {
            val gps = HashMap<String, String>()
            if (extra != null) {
                gps.putAll(extra)
            }
            PolicyManager.get().updateNow(gps)
        } catch (e: Exception) {
        }
    }
}

fun Long.toLowInt(): Int = (this and 0x00000000ffffffff).toInt()
/**
 * The mask keeps the top 32 bits, so 0x100000002L gives 1 here and 2 from toLowInt.
 */
fun Long.toHighInt(): Int = ((this and -4294967296L) shr 32).toInt()
