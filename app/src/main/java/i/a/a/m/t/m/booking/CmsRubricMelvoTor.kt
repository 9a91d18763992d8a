/*
 * Describes one rubric node read by Gson: its title, slug, description, image, activity category,
 * resort and menu node id.
 */
package i.a.a.m.t.m.booking

import app.cms.model.CmsImage
import app.cms.model2.CmsTaxoRef
import com.google.gson.annotations.SerializedName

data class CmsRubricMelvoTor(
    @SerializedName("changed") val changed: String?,
    @SerializedName("field_activity_category") val fieldActivityCategory: CmsTaxoRef?,
    @SerializedName("field_description") val fieldDescription: String?,
    @SerializedName("field_image") val fieldImage: CmsImage?,
    @SerializedName("field_menu_nid") val fieldMenuNid: Int?,
    @SerializedName("field_resort") val fieldResort: String?,
    @SerializedName("field_title_slug") val fieldTitleSlug: String?,
    @SerializedName("langcode") val langcode: String?,
    @SerializedName("nid") val nid: String?,
    @SerializedName("status") val status: Boolean,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?
)
