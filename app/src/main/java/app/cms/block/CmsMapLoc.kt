/*
 * Holds a point decoded by Gson, with coordinates, a description, an image given as a string and a
 * field_poi_type taxonomy reference.
 */
package app.cms.block

import app.cms.model.Coordinates
import app.cms.model2.CmsTaxoRef
import com.google.gson.annotations.SerializedName

/**
 * Because it is typed Any?, fieldRefPoi becomes a map for a JSON object or a list for an array.
 */
data class CmsMapLoc(
    @SerializedName("id")
    val id: String?,
    @SerializedName("langcode")
    val langcode: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("field_coordinates")
    val fieldCoordinates: Coordinates?,
    @SerializedName("field_description")
    val fieldDescription: String?,
    @SerializedName("field_media_image")
    val fieldMediaImage: String?,
    @SerializedName("field_poi_type")
    val fieldPoiType: CmsTaxoRef?,
    @SerializedName("field_title")
    val fieldTitle: String?,
    @SerializedName("field_ref_poi")
    val fieldRefPoi: Any?
)
