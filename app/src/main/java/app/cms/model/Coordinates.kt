/*
 * Holds a longitude and latitude pair as the raw strings read from JSON, not parsed to numbers.
 */
package app.cms.model

import com.google.gson.annotations.SerializedName

data class Coordinates(

	@SerializedName("lon")
	val lon: String?,

	@SerializedName("lat")
	val lat: String?
) {

	override fun toString(): String = "CmsCoordinates(lon=$lon, lat=$lat)"
}
