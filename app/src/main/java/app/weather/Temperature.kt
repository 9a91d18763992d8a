/*
 * Holds a day's temperatures decoded by Gson: the low, the high and one reading for each part of
 * the day, with a missing key becoming 0.0.
 */
package app.weather

import com.google.gson.annotations.SerializedName

data class Temperature(
    @SerializedName("min") val min: Double,
    @SerializedName("max") val max: Double,
    @SerializedName("morning") val morning: Double,
    @SerializedName("afternoon") val afternoon: Double,
    @SerializedName("evening") val evening: Double,
    @SerializedName("night") val night: Double
) {
    /**
     * Prints with the label CmsTemperature.
     */
    override fun toString(): String =
        "CmsTemperature(min=$min, max=$max, morning=$morning, afternoon=$afternoon, evening=$evening, night=$night)"
}
