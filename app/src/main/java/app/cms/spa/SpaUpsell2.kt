/*
 * Gson model of spa upsells tied to one employee id, with separate upsell_before and upsell_after
 * timeslot lists and a map of activity cards.
 */
package app.cms.spa

import app.cms.model3.CmsActivityCard
import com.google.gson.annotations.SerializedName

/**
 * employeeId is a non-null Int, unlike the nullable lists and map.
 */
data class SpaUpsell2(
	@SerializedName("employeeId")
	val employeeId: Int,
	@SerializedName("upsell_before")
	val upsellBefore: List<SpaUpsellContentTimeslot>?,
	@SerializedName("upsell_after")
	val upsellAfter: List<SpaUpsellContentTimeslot>?,
	@SerializedName("contents")
	val contents: Map<String, CmsActivityCard>?,
) {
	override fun toString(): String =
		"CmsSpaUpsell(employeeId=$employeeId, upsellBefore=$upsellBefore, upsellAfter=$upsellAfter, contents=$contents)"
}
