/*
 * Holds a weather code and its text description, both decoded by Gson.
 */
package app.weather

import com.google.gson.annotations.SerializedName

data class WeatherDescription(
    @SerializedName("code") val code: String?,
    @SerializedName("description") val description: String?
) {
    override fun toString(): String = "CmsWeatherDescription(code=$code, description=$description)"
}
