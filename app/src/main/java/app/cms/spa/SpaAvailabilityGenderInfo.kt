/*
 * Gson model for one gender's entry in the availability map, carrying only its own timeslots.
 */
package app.cms.spa

import app.cms.model.Timeslot2
import com.google.gson.annotations.SerializedName

data class SpaAvailabilityGenderInfo(
	@SerializedName("timeslots")
	val timeSlots: List<Timeslot2>?
) {
	override fun toString(): String =
		"CmsSpaAvailabilityGenderInfomation(timeSlots=$timeSlots)"
}
