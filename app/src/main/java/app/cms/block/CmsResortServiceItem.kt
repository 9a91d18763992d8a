/*
 * One service entry read by Gson, whose taxonomy reference comes from the field_service key
 * although the property is named fieldServiceRef.
 */
package app.cms.block

import app.cms.model2.CmsTaxoRef
import com.google.gson.annotations.SerializedName

/**
 * Appears in CmsResortServices.fieldParagraphs, and every property is nullable.
 */
data class CmsResortServiceItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("langcode")
    val langcode: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("field_description")
    val fieldDescription: String?,
    @SerializedName("field_service")
    val fieldServiceRef: CmsTaxoRef?,
    @SerializedName("field_title")
    val fieldTitle: String?
)
