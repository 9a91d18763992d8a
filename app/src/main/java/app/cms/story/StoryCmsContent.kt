/*
 * Gson model of one story record: trip, resort and timeslot identifiers, start and end dates kept
 * as raw strings, the linked content and its associated content, trait fields, timestamps, nested
 * media and category, and booking dates with a count. Several fields are typed Any?, so Gson fills
 * them with whatever JSON shape arrives: a number becomes a Double, an object a map and an array a
 * list, so a JSON 3 arrives as 3.0.
 */
package app.cms.story

import app.cms.model2.CmsTaxoRef
import cms.message.CmsTimeRange
import com.google.gson.annotations.SerializedName

/**
 * The JSON key id maps to recordId; sub, tripId, resortId and bookingCount are non-null Ints,
 * while every other field is nullable. Dates and createdAt/updatedAt stay as strings, so callers
 * must parse them themselves.
 */
data class StoryCmsContent(
	@SerializedName("id")
	val recordId: String?,
	@SerializedName("sub")
	val sub: Int,
	@SerializedName("trip_id")
	val tripId: Int,
	@SerializedName("resort_id")
	val resortId: Int,
	@SerializedName("timeslot_id")
	val timeslotId: String?,
	@SerializedName("start_date")
	val startDate: String?,
	@SerializedName("end_date")
	val endDate: String?,
	@SerializedName("content_type")
	val contentType: String?,
	@SerializedName("content_id")
	val contentId: String?,
	@SerializedName("content_title")
	val contentTitle: String?,
	@SerializedName("content_image")
	val contentImage: String?,
	@SerializedName("booker_id")
	val bookerId: Any?,
	@SerializedName("associated_media")
	val associatedMedia: Any?,
	@SerializedName("associated_content_id")
	val associatedContentId: String?,
	@SerializedName("associated_content_type")
	val associatedContentType: String?,
	@SerializedName("trait_discovery")
	val traitDiscovery: Any?,
	@SerializedName("trait_family")
	val traitFamily: Any?,
	@SerializedName("trait_thrill")
	val traitThrill: Any?,
	@SerializedName("trait_wellness")
	val traitWellness: Any?,
	@SerializedName("createdAt")
	val createdAt: String?,
	@SerializedName("updatedAt")
	val updatedAt: String?,
	@SerializedName("content_media")
	val contentMedia: ContentMedia?,
	@SerializedName("content_activity_category")
	val contentActivityCategory: CmsTaxoRef?,
	@SerializedName("type")
	val type: String?,
	@SerializedName("booking_dates")
	val bookingDates: List<CmsTimeRange>?,
	@SerializedName("booking_count")
	val bookingCount: Int,
) {
	// Lists every field in declaration order under the CmsStoryCmsContent label, printing id from
	// recordId; Any? fields print via their own toString, for example 3.0 for a parsed number.
	override fun toString(): String =
		"CmsStoryCmsContent(id=$recordId, sub=$sub, tripId=$tripId, resortId=$resortId" +
			", timeslotId=$timeslotId, startDate=$startDate, endDate=$endDate, contentType=$contentType" +
			", contentId=$contentId, contentTitle=$contentTitle, contentImage=$contentImage" +
			", bookerId=$bookerId, associatedMedia=$associatedMedia" +
			", associatedContentId=$associatedContentId, associatedContentType=$associatedContentType" +
			", traitDiscovery=$traitDiscovery, traitFamily=$traitFamily, traitThrill=$traitThrill" +
			", traitWellness=$traitWellness, createdAt=$createdAt, updatedAt=$updatedAt" +
			", contentMedia=$contentMedia, contentActivityCategory=$contentActivityCategory" +
			", type=$type, bookingDates=$bookingDates, bookingCount=$bookingCount)"
}
