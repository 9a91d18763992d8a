/*
 * Gson model pairing a content nid with a threetenbp LocalDateTime timeslot; either may be null.
 */
package app.cms.spa

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime

data class SpaUpsellContentTimeslot(
	@SerializedName("nid")
	val nid: String?,
	@SerializedName("timeslot")
	val timeslot: LocalDateTime?,
) {
	override fun toString(): String =
		"CmsSpaUpsellContentTimeslot(nid=$nid, timeslot=$timeslot)"
}
