/*
 * Pairs a WeatherCode with a temperature that is stored as a String.
 */
package com.elvavio.normerex.domain.model

data class Weather(val weatherCode: WeatherCode, val temperature: String)
