/*
 * Holds one webcam's url and name, with the name read from the JSON key nom.
 */
package i.a.a.m.t.m.skiweather

import com.google.gson.annotations.SerializedName

data class Webcam(
		@SerializedName("url")
		val url: String?,
		@SerializedName("nom")
		val name: String?
) {
		override fun toString(): String = "CmsWebcam(url=$url, nom=$name)"
}
