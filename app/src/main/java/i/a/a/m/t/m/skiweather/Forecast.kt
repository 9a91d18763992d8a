/*
 * Holds one forecast entry inside a Zone, with every value kept as a string exactly as the JSON
 * gives it.
 */
package i.a.a.m.t.m.skiweather

import com.google.gson.annotations.SerializedName

data class Forecast(
		@SerializedName("CIEL_ID")
	val cielId: String?,
		@SerializedName("CIEL_ID_APM")
	val cielIdApm: String?,
		@SerializedName("TEMPERATURE")
	val temperature: String?,
		@SerializedName("TEMPERATURE_APM")
	val temperatureApm: String?,
		@SerializedName("VENT")
	val wind: String?,
		@SerializedName("DIRECTION")
	private val direction: String?,
		@SerializedName("VISIBILITE")
	val visibility: String?,
		@SerializedName("CUMUL")
	val cumul: String?
) {
	/**
	 * Prints every field, including the private direction, which outside code can otherwise reach
	 * only through equals and hashCode.
	 */
	override fun toString(): String =
		"PREVISIONS(cIELID=$cielId, cIELIDAPM=$cielIdApm, tEMPERATURE=$temperature, " +
			"tEMPERATUREAPM=$temperatureApm, vENT=$wind, dIRECTION=$direction, vISIBILITE=$visibility, " +
			"cUMUL=$cumul)"
}
