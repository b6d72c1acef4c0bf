/*
 * Builds a fresh request on every call and reads both settings each time, so a changed city or
 * server takes effect on the next call.
 */
package common

import app.init.BaseApp
import com.zenralix.matrix.HttpClient
import nano.Weather.GetWeatherRequest
import nano.Weather.GetWeatherResponse
import prefs.SharedPrefs

/**
 * Reads the weather of the chosen city from the weather service. The server is the setting
 * "news_server" (the news and weather host) and the city the setting "weather_city"; an empty city
 * lets the service answer with its default city.
 */
object WeatherRepository {

    /** Blocks, so it runs off the main thread; any failure or a non-2xx answer gives null. */
    fun getWeather(): GetWeatherResponse? {
        val request = GetWeatherRequest().apply { city = SharedPrefs.getString("weather_city", "") }
        val url = SharedPrefs.getString("news_server", "https://news.example") + "/weather/weather/get_weather"
        return try {
            // Any exception, whether from the network or from parsing, is caught here, so the
            // caller only ever sees null.
            HttpClient.sendProtoPlain(BaseApp.requireApp(), url, request, GetWeatherResponse::class.java).body
        } catch (e: Exception) {
            null
        }
    }
}
