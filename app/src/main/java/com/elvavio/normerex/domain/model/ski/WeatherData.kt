/*
 * Groups one area's daily forecasts, report text and webcams into a single result.
 */
package com.elvavio.normerex.domain.model.ski

data class WeatherData(
    val areaName: String,
    val forecasts: List<WeatherDayForecast>,
    val forecastReport: String,
    val webcams: List<SkiWebCam>
)
