/*
 * Holds a full seminar as read from the CMS JSON: its dates, resort, image, short texts, nested
 * activities and speakers, plus two CmsSeminarLink entries for its companies and about pages.
 */
package app.cms.seminar

import app.cms.model.CmsImage
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

/**
 * Unlike CmsSeminarActivity, start and end arrive as LocalDate values rather than strings.
 * resortCode uses a camelCase key, while resortId comes from field_resort.
 */
data class CmsSeminarDetail(
    @field:SerializedName("langcode") var langcode: String?,
    @field:SerializedName("nid") var nid: String?,
    @field:SerializedName("status") var status: Boolean,
    @field:SerializedName("title") var title: String?,
    @field:SerializedName("type") var type: String?,
    @field:SerializedName("field_image") var image: CmsImage?,
    @field:SerializedName("field_start_date") var startDate: LocalDate?,
    @field:SerializedName("field_end_date") var endDate: LocalDate?,
    @field:SerializedName("field_resort") var resortId: String?,
    @field:SerializedName("resortCode") var resortCode: String?,
    @field:SerializedName("field_about_short") var aboutShort: String?,
    @field:SerializedName("field_seminar_activities") var activities: List<CmsSeminarActivity>?,
    @field:SerializedName("field_seminar_speakers") var speakers: List<CmsSeminarSpeaker>?,
    @field:SerializedName("field_companies_short") var companiesShort: String?,
    @field:SerializedName("field_companies_link") var companiesLink: CmsSeminarLink?,
    @field:SerializedName("field_about_link") var aboutLink: CmsSeminarLink?
)
