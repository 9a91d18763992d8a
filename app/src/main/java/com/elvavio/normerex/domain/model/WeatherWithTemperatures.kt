/*
 * Holds one WeatherCode with four day-part temperatures, each kept as a String.
 */
package com.elvavio.normerex.domain.model

data class WeatherWithTemperatures(
    val weatherCode: WeatherCode,
    val nightTemperature: String,
    val morningTemperature: String,
    val afternoonTemperature: String,
    val eveningTemperature: String
)
