/*
 * Pairs a timeslot id with its date, held as a threeten backport LocalDateTime with no zone or
 * offset.
 */
package app.cms.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime

data class Timeslot2(

	@SerializedName("timeslot_id")
	val timeslotId: String?,

	@SerializedName("date")
	val date: LocalDateTime?
) {

	override fun toString(): String = "CmsTimeslot(timeslotId=$timeslotId, date=$date)"
}
