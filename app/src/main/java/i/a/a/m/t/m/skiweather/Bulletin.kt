/*
 * Holds the text bulletin for one weather station, pairing its comments with the day they apply
 * to.
 */
package i.a.a.m.t.m.skiweather

import com.google.gson.annotations.SerializedName

data class Bulletin(
		@SerializedName("COMMENTAIRES")
	val comments: String?,
	@SerializedName("JOUR")
	val day: String?
) {
	override fun toString(): String = "BULLETINS(cOMMENTAIRES=$comments, jOUR=$day)"
}
