/*
 * Describes one forecast zone of a station and holds its list of forecasts.
 */
package i.a.a.m.t.m.skiweather

import com.google.gson.annotations.SerializedName

data class Zone(
		@SerializedName("__nom")
		val name: String?,
		@SerializedName("__altitude")
		private val altitude: String?,
		@SerializedName("__ent_id")
		private val entId: String?,
		@SerializedName("__datemaj")
		private val datemaj: String?,
		@SerializedName("__reference")
		private val reference: String?,
		@SerializedName("PREVISIONS")
		val forecasts: List<Forecast>?
) {
		/**
		 * Prints the four private fields, which outside code cannot read directly; only name and
		 * forecasts are public.
		 */
		override fun toString(): String =
				"ZONES(nom=$name, altitude=$altitude, entId=$entId, datemaj=$datemaj, reference=$reference, " +
						"pREVISIONS=$forecasts)"
}
