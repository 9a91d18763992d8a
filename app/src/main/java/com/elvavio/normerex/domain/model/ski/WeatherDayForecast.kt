/*
 * One day's forecast, where temperatures, wind and snow stay strings and the sky and visibility
 * enums are nullable.
 */
package com.elvavio.normerex.domain.model.ski

data class WeatherDayForecast(
    val morningTemperatureCelsius: String,
    val morningSkyId: SkyId?,
    val afternoonTemperatureCelsius: String,
    val afternoonSkyId: SkyId?,
    val windSpeedKmh: String,
    val visibility: Visibility?,
    val snowAccumulationCm: String
)
