/*
 * Gson fills this from one JSON record, and almost every property is nullable. Gson can leave an
 * absent key null even where Kotlin declares a type non-null.
 */
package app.cms.response

import app.cms.model.Coordinates
import app.cms.content.CmsContentRef
import app.cms.model2.CmsTaxoRef
import com.google.gson.annotations.SerializedName

/**
 * status is the only non-null property, and it reads false when its key is missing. Coordinates,
 * the type reference and the content reference decode through their own classes, while the image,
 * resort and changed values stay plain strings.
 */
data class CmsPoi(
    @SerializedName("nid") val nid: String?,
    @SerializedName("langcode") val langcode: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("status") val status: Boolean,
    @SerializedName("title") val title: String?,
    @SerializedName("changed") val changed: String?,
    @SerializedName("field_coordinates") val fieldCoordinates: Coordinates?,
    @SerializedName("field_description") val fieldDescription: String?,
    @SerializedName("field_media_image") val fieldMediaImage: String?,
    @SerializedName("field_poi_type") val fieldPoiType: CmsTaxoRef?,
    @SerializedName("field_ref_content") val fieldRefContent: CmsContentRef?,
    @SerializedName("field_resort") val fieldResort: String?,
    @SerializedName("field_title_slug") val fieldTitleSlug: String?
)
