/*
 * Shows an expanded weather page. Construction inflates the layout into this frame and starts a
 * background fetch from WeatherRepository. Back on the main thread, the response fills the
 * location, temperature, wind and air-quality text, the images chosen by weather code, and three
 * suggestion slots. Attaching to a window logs a popup-show analytics event, and inflation from
 * XML shows or hides the bottom layout according to the page_default policy. weatherCode is shared
 * state: it is set from the realtime data before the images are looked up from it.
 */
package com.quarolix.server.ctsrapid.module.weather

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.WeatherPageBinding
import com.zenralix.policy.PolicyManager
import com.quarolix.server.ctsrapid.R
import nano.Weather.GetWeatherResponse
import nano.Weather.Location
import nano.Weather.Realtime
import nano.Weather.RealtimeAqi
import app.analytics.Analytics
import common.CleanEvent
import app.device.ViewUtils
import common.WeatherRepository
import app.device.ViewUtils as ViewStates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FloatingWeatherExpansionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Last weather code bound; it stays "00" until a response with realtime data arrives.
     */
    var weatherCode = "00"
    /**
     * Handle of the coroutine started by loadWeatherData, replaced on each call.
     */
    var job: Job? = null
    lateinit var mBinding: WeatherPageBinding
    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.chx_view_floating_weather_expansion_layout,
            this,
            true
        )
        // Loading starts only after the binding exists, so bindWeather can always use mBinding
        // when the result comes back.
        loadWeatherData()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Analytics.logEvent("event_function_popup_show", "type", "weather")
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The app mark is shown only when the policy enables it
        val pageConfig = PolicyManager.get().getPreference("page_default")
        if (pageConfig.getBoolean("non_lockscreen_logo_show", false)) {
            ViewUtils.show(mBinding.bottomLayout)
        } else {
            ViewUtils.hide(mBinding.bottomLayout)
        }
    }

    /**
     * Each part of the response is optional, and a missing part leaves its views as they were.
     * Suggestions fill slots by position: index 0 goes to titleText, index 2 to temperatureText
     * and every other index to cityText. With four suggestions, cityText ends up showing index 3,
     * which overwrites index 1.
     */
    @SuppressLint("SetTextI18n")
    private fun bindWeather(response: GetWeatherResponse) {
        val location: Location? = response.location
        val weatherDescription: Realtime? = response.realtime
        val aqiIndex: RealtimeAqi? = response.realtimeAqi

        val suggestions = response.suggestion

        location?.let {
            mBinding.subtitleText.text = location.name
        }

        weatherDescription?.let {
            // toInt() drops the fractional part, so a temperature of 23.7 shows as "23°".
            val rawValue = weatherDescription.temperature.toInt().toString() + "°"
            // The code must be stored before the background and icon lookups below, which read
            // this field.
            this.weatherCode = weatherDescription.code
            mBinding.timeText.text = rawValue
            // The air-quality level is appended only when realtimeAqi is present.
            mBinding.dateText.text = weatherDescription.windDir + (aqiIndex?.let { "   " + it.aqiLevel } ?: "")
            val background = CleanEvent.backgroundRes(weatherCode)
            mBinding.backgroundImage.setImageResource(background)
            mBinding.weatherIcon.setImageResource(CleanEvent.iconRes(weatherCode))
        }

        suggestions?.forEachIndexed { index, suggestion ->
            when (index) {
                0 -> {
                    mBinding.titleText.text = suggestion.title + "\n" + suggestion.content
                }

                2 -> {
                    mBinding.temperatureText.text = suggestion.title + "\n" + suggestion.content
                }

                else -> {
                    mBinding.cityText.text = suggestion.title + "\n" + suggestion.content
                }
            }
        }
    }

    // Loads the weather in the background and binds it on the main thread while the view is still alive
    @SuppressLint("LogNotTimber")
    fun loadWeatherData() {
        // GlobalScope's default dispatcher keeps the repository call off the main thread, but the
        // job is not tied to the view's lifecycle, which is why liveness is checked before
        // binding.
        job = GlobalScope.launch {
            val response = WeatherRepository.getWeather()
            Log.d("FloatingWeatherView", "loadWeatherData() called $response")
            withContext(Dispatchers.Main) {
                if (!ViewStates.isAlive(this@FloatingWeatherExpansionView)) {
                    return@withContext
                }
                // A null response leaves every view unchanged.
                response?.let {
                    bindWeather(response)
                }
            }
        }
    }

    companion object
}
