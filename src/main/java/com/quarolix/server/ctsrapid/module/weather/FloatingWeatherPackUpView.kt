/*
 * Shows a compact weather card. Construction inflates the card layout and starts a background
 * fetch from WeatherRepository. Once the response is back on the main thread, only its realtime
 * part is used: it sets the temperature text and picks the background and card icon from the
 * weather code. setContentViewVisible lets the owner show or hide the info group apart from
 * loading.
 */
package com.quarolix.server.ctsrapid.module.weather

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.WeatherCardBinding
import com.quarolix.server.ctsrapid.R
import nano.Weather.GetWeatherResponse
import nano.Weather.Location
import nano.Weather.Realtime
import common.CleanEvent
import common.WeatherRepository
import app.device.ViewUtils as ViewStates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FloatingWeatherPackUpView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Last bound weather code; it stays "00" until realtime data is received.
     */
    var weatherCode = "00"
    var job: Job? = null
    lateinit var mBinding: WeatherCardBinding
    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.chx_view_floating_weather_pack_up_layout,
            this,
            true
        )
        // Loading starts right after inflation, so mBinding is ready whenever the result is bound.
        loadWeatherData()
    }

    /**
     * Safe to call at any time after construction, since mBinding is set in init.
     */
    fun setContentViewVisible(show: Boolean) {
        if (show) {
            ViewStates.show(mBinding.infoGroup)
        } else {
            ViewStates.hide(mBinding.infoGroup)
        }
    }

    /**
     * Without realtime data the card is left unchanged. Otherwise the temperature is truncated, so
     * 18.9 shows as "18°".
     */
    @SuppressLint("SetTextI18n")
    private fun bindWeather(response: GetWeatherResponse) {
        val location: Location? = response.location
        val weatherDescription: Realtime? = response.realtime

        weatherDescription?.let {
            val rawValue = weatherDescription.temperature.toInt().toString() + "°"
            // The code is stored before the lookups below, which read the field.
            weatherCode = weatherDescription.code
            mBinding.descriptionText.text = rawValue
            val background = CleanEvent.backgroundRes(weatherCode)
            mBinding.backgroundImage.setImageResource(background)
            mBinding.weatherIcon.setImageResource(CleanEvent.cardIconRes(weatherCode))
        }
    }

    // Loads the weather in the background and binds it on the main thread while the view is still alive
    @SuppressLint("LogNotTimber")
    fun loadWeatherData() {
        // The fetch runs on GlobalScope's default dispatcher, apart from the view's lifecycle,
        // which is why the view's liveness is checked before binding.
        job = GlobalScope.launch {
            val response = WeatherRepository.getWeather()
            Log.d("WeatherPackUpView", "loadWeatherData() called $response")
            withContext(Dispatchers.Main) {
                if (!ViewStates.isAlive(this@FloatingWeatherPackUpView)) {
                    return@withContext
                }
                // A null response leaves the card as it was.
                response?.let {
                    bindWeather(response)
                }
            }
        }
    }

    companion object
}
