package app.cms.spa

import com.google.gson.annotations.SerializedName
import v2.d.a.e

/**
 * Both fields are null when their keys are missing from the JSON.
 */
data class SpaUpsellContentTimeslot(
	@SerializedName("nid")
	val nid: String?,
	@SerializedName("timeslot")
	val timeslot: e?,
) {
	override fun toString(): String =
		"CmsSpaUpsellContentTimeslot(nid=$nid, timeslot=$timeslot)"
}
