/*
 * Holds one seminar activity as Gson reads it from the CMS JSON, binding each field to its
 * snake_case key. Speakers nest as CmsSeminarSpeaker objects, and paragraph blocks stay as raw
 * JsonElement trees.
 */
package app.cms.seminar

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement

/**
 * Start and end datetimes stay as unparsed strings. A missing status key leaves status false
 * rather than failing.
 */
data class CmsSeminarActivity(
    @field:SerializedName("nid") var nid: String?,
    @field:SerializedName("langcode") var langcode: String?,
    @field:SerializedName("type") var type: String?,
    @field:SerializedName("status") var status: Boolean,
    @field:SerializedName("title") var title: String?,
    @field:SerializedName("changed") var changed: String?,
    @field:SerializedName("field_description") var fieldDescription: String?,
    @field:SerializedName("field_end_datetime") var fieldEndDatetime: String?,
    @field:SerializedName("field_paragraphs") var fieldParagraphs: List<JsonElement>?,
    @field:SerializedName("field_resort") var fieldResort: String?,
    @field:SerializedName("field_seminar_speakers") var fieldSeminarSpeakers: List<CmsSeminarSpeaker>?,
    @field:SerializedName("field_start_datetime") var fieldStartDatetime: String?,
    @field:SerializedName("field_title_slug") var fieldTitleSlug: String?
)
