package app.cms.model.story.fosun

import com.google.gson.annotations.SerializedName

/**
 * A story photo as the CMS sends it; only url and caption are read (toPhotoFosun in AppUtilsKt).
 */
data class CmsPhotoFosun(
    @SerializedName("url") val url: String,
    @SerializedName("caption") val caption: String?
)
