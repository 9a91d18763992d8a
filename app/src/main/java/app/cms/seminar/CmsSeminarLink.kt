/*
 * A linked CMS page with title, description, image and slug. Its paragraphs stay as raw
 * JsonElement trees, like the paragraph field of CmsSeminarActivity.
 */
package app.cms.seminar

import app.cms.model.CmsImage
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement

data class CmsSeminarLink(
    @field:SerializedName("nid") var nid: String?,
    @field:SerializedName("title") var title: String?,
    @field:SerializedName("field_description") var description: String?,
    @field:SerializedName("field_image") var image: CmsImage?,
    @field:SerializedName("field_paragraphs") var paragraphs: List<JsonElement>?,
    @field:SerializedName("field_title_slug") var field_title_slug: String?
)
