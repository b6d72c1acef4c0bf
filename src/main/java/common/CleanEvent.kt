/*
 * kind sorts a weather code into one of five kinds, and each public method uses that kind to index
 * a five-entry drawable array. Every array must therefore keep the order sunny, cloudy, rain,
 * snow, fog.
 */
package common

import com.quarolix.server.ctsrapid.R

/**
 * Weather code ("00" sunny, "01"-"02" cloudy, rain, snow, fog and dust codes) to the pictures of
 * the weather cards.
 */
object CleanEvent {

    /**
     * A code that is not a number becomes -1 and so falls to kind 4. For example, "07" gives 2,
     * "14" gives 3, and both "18" and "20" give 4.
     */
    private fun kind(code: String): Int = when (code.toIntOrNull() ?: -1) {
        0 -> 0
        1, 2 -> 1
        in 3..12, 19, in 21..25, 301 -> 2
        in 13..17, in 26..28, 302 -> 3
        else -> 4
    }

    fun backgroundRes(code: String): Int = intArrayOf(
        R.drawable.bg_weather_sunny, R.drawable.bg_weather_cloudy, R.drawable.bg_weather_rain,
        R.drawable.bg_weather_snow, R.drawable.bg_weather_fog
    )[kind(code)]

    fun iconRes(code: String): Int = intArrayOf(
        R.drawable.ic_weather_sunny, R.drawable.ic_weather_cloudy, R.drawable.ic_weather_rain,
        R.drawable.ic_weather_snow, R.drawable.ic_weather_fog
    )[kind(code)]

    fun cardIconRes(code: String): Int = intArrayOf(
        R.drawable.ic_weather_card_sunny, R.drawable.ic_weather_card_cloudy, R.drawable.ic_weather_card_rain,
        R.drawable.ic_weather_card_snow, R.drawable.ic_weather_card_fog
    )[kind(code)]
}
