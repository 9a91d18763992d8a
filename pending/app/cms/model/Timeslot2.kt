package app.cms.model

import com.google.gson.annotations.SerializedName
import v2.d.a.e

/**
 * timeslotId and date are parsed independently; either may be null.
 */
data class Timeslot2(

	@SerializedName("timeslot_id")
	val timeslotId: String?,

	@SerializedName("date")
	val date: e?
) {

	override fun toString(): String = "CmsTimeslot(timeslotId=$timeslotId, date=$date)"
}
