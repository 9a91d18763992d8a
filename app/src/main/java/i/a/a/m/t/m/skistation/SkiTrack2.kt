/*
 * Maps one ski track entry, binding French JSON keys to English property names; altitudes, height
 * difference and length stay strings, so callers must parse them.
 */
package i.a.a.m.t.m.skistation

import com.google.gson.annotations.SerializedName

data class SkiTrack2(
		@SerializedName("__alt_arrivee")
		val arrivalAltitude: String?,
		@SerializedName("__alt_depart")
		val departureAltitude: String?,
		@SerializedName("__denivele")
		val heightDifference: String?,
		@SerializedName("__etat")
		val state: String?,
		@SerializedName("__longueur")
		val length: String?,
		@SerializedName("__niveau")
		val level: String?,
		@SerializedName("__nom")
		val name: String?,
		@SerializedName("SECTEUR")
		val sectorName: String?,
		@SerializedName("STATION")
		val station: String?
) {
		/**
		 * The text label reads CmsSkiTrack rather than the class name, so log searches should use
		 * that label.
		 */
		override fun toString(): String =
				"CmsSkiTrack(arrivalAltitude=$arrivalAltitude, departureAltitude=$departureAltitude, " +
						"heightDifference=$heightDifference, state=$state, length=$length, level=$level, " +
						"name=$name, sectorName=$sectorName, station=$station)"
}
