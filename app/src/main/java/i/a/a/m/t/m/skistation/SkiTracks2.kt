/*
 * Wraps the tracks payload: the LISTE array becomes SkiTrack2 items, while SECTEUR stays untyped
 * and private.
 */
package i.a.a.m.t.m.skistation

import com.google.gson.annotations.SerializedName

data class SkiTracks2(
		@SerializedName("LISTE")
		val list: List<SkiTrack2>?,
		@SerializedName("SECTEUR")
		private val sectors: List<Any?>?
) {
		override fun toString(): String = "CmsSkiTracks(list=$list, sectors=$sectors)"
}
