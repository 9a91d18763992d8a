/*
 * Top-level weather payload: a nullable list of stations read from the STATIONS key.
 */
package i.a.a.m.t.m.skiweather

import com.google.gson.annotations.SerializedName

data class SkiWeather(
		@SerializedName("STATIONS")
		val stations: List<WeatherStation>?
) {
		override fun toString(): String = "CmsSkiWeather(sTATIONS=$stations)"
}
