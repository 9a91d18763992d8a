/*
 * Carries one opening-hours record deserialized by Gson, with a list of time ranges for each
 * weekday plus creation value, id, language code and type.
 */
package i.a.a.m.t.m.booking

import cms.message.CmsTimeRange
import com.google.gson.annotations.SerializedName

data class CmsMelvoTorOpeningHours(
    @SerializedName("created") val created: String?,
    @SerializedName("field_friday") val fieldFriday: List<CmsTimeRange>?,
    @SerializedName("field_monday") val fieldMonday: List<CmsTimeRange>?,
    @SerializedName("field_saturday") val fieldSaturday: List<CmsTimeRange>?,
    @SerializedName("field_sunday") val fieldSunday: List<CmsTimeRange>?,
    @SerializedName("field_thursday") val fieldThursday: List<CmsTimeRange>?,
    @SerializedName("field_tuesday") val fieldTuesday: List<CmsTimeRange>?,
    @SerializedName("field_wednesday") val fieldWednesday: List<CmsTimeRange>?,
    @SerializedName("id") val id: String?,
    @SerializedName("langcode") val langcode: String?,
    @SerializedName("type") val type: String?
)
