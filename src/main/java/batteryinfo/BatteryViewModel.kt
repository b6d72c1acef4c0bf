/*
 * Registers a battery-change receiver on the application as the model is built, takes the sticky
 * intent returned by registration as the first value, replaces it on each later broadcast, and
 * unregisters when cleared. BatteryInfo.from turns one intent into percent, charging flag,
 * technology, voltage text and three run times scaled from full-charge hours.
 */
package batteryinfo

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The battery check's figures, from the battery broadcast while the screen is open: level, charging,
 * technology, voltage, and how long the charge left lasts for calls, music and video.
 */
class BatteryViewModel(application: Application) : AndroidViewModel(application) {

    val batteryInfo = MutableLiveData<BatteryInfo>()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The receiver runs on the main thread, so the value can be set directly.
            batteryInfo.value = BatteryInfo.from(intent)
        }
    }

    init {
        // The returned intent is the last sticky battery broadcast, so figures appear before any
        // change arrives; null skips this.
        application.registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            ?.let { batteryInfo.value = BatteryInfo.from(it) }
    }

    override fun onCleared() {
        getApplication<Application>().unregisterReceiver(receiver)
    }

    class BatteryInfo(
        val level: Int,
        val isCharging: Boolean,
        /** Technology, e.g. "Li-ion". */
        val powerItem1Desc: String,
        /** Music playback time left. */
        val powerItem2Desc: String,
        /** Call time left. */
        val powerItem3Desc: String,
        /** Video playback time left. */
        val powerItem5Desc: String,
        /** Voltage, e.g. "4.20V". */
        val powerItem6Desc: String
    ) {
        companion object {
            /** Hours a full charge lasts for calls, music and video. */
            private const val CALL_HOURS = 20.0
            private const val MUSIC_HOURS = 40.0
            private const val VIDEO_HOURS = 10.0

            fun from(intent: Intent): BatteryInfo {
                // A missing or non-positive scale falls back to 100, so the division below never
                // divides by zero.
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100).takeIf { it > 0 } ?: 100
                // Integer percent: level 45 on scale 50 gives 90.
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale
                val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                // A full battery counts as charging too.
                val charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
                // The extra is in millivolts: 4200 gives 4.2, shown as "4.20V".
                val volts = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000.0
                return BatteryInfo(
                    level,
                    charging,
                    intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY) ?: "",
                    duration(MUSIC_HOURS * level / 100),
                    duration(CALL_HOURS * level / 100),
                    duration(VIDEO_HOURS * level / 100),
                    String.format("%.2fV", volts)
                )
            }

            /** Hours as "H小时M分钟", e.g. 7.5 gives "7小时30分钟". */
            private fun duration(hours: Double): String {
                // Truncates to whole minutes before splitting into hours and minutes.
                val minutes = (hours * 60).toInt()
                return "${minutes / 60}小时${minutes % 60}分钟"
            }
        }
    }
}
