package app.cms.model.story.fosun

import com.google.gson.annotations.SerializedName

/**
 * A story photo as the CMS sends it ("foto" of the trip story): its id and image path, read by
 * toPhotoFosun in AppUtilsKt.
 */
data class CmsPhotoFosun(
    @SerializedName("id") val url: String,
    @SerializedName("image") val caption: String?
)
