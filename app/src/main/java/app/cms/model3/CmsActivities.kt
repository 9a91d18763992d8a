/*
 * Top-level activities payload: card contents and per-date activity lists, each in a map keyed by
 * string, plus a list of schedule types.
 */
package app.cms.model3

import app.cms.model2.CmsTaxoRef
import com.google.gson.annotations.SerializedName

data class CmsActivities(
    @SerializedName("contents") val contents: Map<String, CmsActivityCard>?,
    @SerializedName("dates") val dates: Map<String, ActivityDesc>?,//desc of activities
    @SerializedName("schedule_types") val scheduleTypes: List<CmsTaxoRef>?
)
