/*
 * A seminar speaker from the CMS JSON. It keeps title apart from the field_firstname and
 * field_lastname keys, which map to fName and lName, and adds job, description and image.
 */
package app.cms.seminar

import app.cms.model.CmsImage
import com.google.gson.annotations.SerializedName

data class CmsSeminarSpeaker(
    @field:SerializedName("nid") var nid: String?,
    @field:SerializedName("title") var title: String?,
    @field:SerializedName("field_description") var description: String?,
    @field:SerializedName("field_firstname") var fName: String?,
    @field:SerializedName("field_lastname") var lName: String?,
    @field:SerializedName("field_job") var job: String?,
    @field:SerializedName("field_image") var image: CmsImage?
)
