/*
 * Links one station's weather data: its zones with forecasts, a single bulletin and its webcams,
 * each null when its key is missing.
 */
package i.a.a.m.t.m.skiweather

import com.google.gson.annotations.SerializedName

data class WeatherStation(
		@SerializedName("STATION")
		val station: String?,
		@SerializedName("ZONES")
		val zones: List<Zone>?,
		@SerializedName("BULLETINS")
		val bulletin: Bulletin?,
		@SerializedName("WEBCAMS")
		val webcams: List<Webcam>?
) {
		override fun toString(): String =
				"STATIONS(sTATION=$station, zONES=$zones, bULLETINS=$bulletin, webcams=$webcams)"
}
