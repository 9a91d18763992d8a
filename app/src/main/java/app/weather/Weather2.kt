/*
 * Holds one weather record decoded by Gson, pairing an identifier, date and unit with nested
 * temperature and description objects.
 */
package app.weather

import com.google.gson.annotations.SerializedName

data class Weather2 (
    @SerializedName("id") val id: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("unit") val unit: String?,
    @SerializedName("temperature") val temperature: Temperature?,
    @SerializedName("weather") val weather: WeatherDescription?
) {
    /**
     * Nested values print through their own toString, so the output embeds CmsTemperature text.
     */
    override fun toString(): String =
        "CmsWeather(id=$id, date=$date, unit=$unit, temperature=$temperature, weather=$weather)"
}
