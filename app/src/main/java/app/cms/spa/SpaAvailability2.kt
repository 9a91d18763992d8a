/*
 * Gson model for spa availability, pairing an overall timeslot list with per-gender timeslot
 * groups.
 */
package app.cms.spa

import app.cms.model.Timeslot2
import com.google.gson.annotations.SerializedName

data class SpaAvailability2(
	@SerializedName("timeslots")
	val timeSlots: List<Timeslot2>?,
	@SerializedName("gender")
	val gender: Map<String, SpaAvailabilityGenderInfo>?,
) {
	/**
	 * Prints under the CmsSpaAvailability label.
	 */
	override fun toString(): String =
		"CmsSpaAvailability(timeSlots=$timeSlots, gender=$gender)"
}
