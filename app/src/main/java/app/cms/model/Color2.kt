/*
 * Pairs a color string with an opacity typed Any?, so any JSON value type is accepted.
 */
package app.cms.model

import com.google.gson.annotations.SerializedName

data class Color2(

	@SerializedName("color")
	val color: String?,

	@SerializedName("opacity")
	private val opacity: Any?
) {

	override fun toString(): String = "CmsColor(color=$color, opacity=$opacity)"
}
