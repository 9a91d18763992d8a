/*
 * Gson decodes one JSON object into this record, each @SerializedName key filling the matching
 * property.
 */
package app.cms.model

import app.cms.model2.CmsTaxoRef
import com.google.gson.annotations.SerializedName

/**
 * Unlike the list-valued category fields in the other records, fieldTrait is a single CmsTaxoRef,
 * so a JSON array under that key makes Gson fail to decode.
 */
data class CmsSellaRex(
  @SerializedName("nid")             val nid           : String?,
  @SerializedName("langcode")        val langcode      : String?,
  @SerializedName("type")            val type          : String?,
  @SerializedName("status")          val status        : Boolean,
  @SerializedName("title")           val title         : String?,
  @SerializedName("changed")         val changed       : String?,
  @SerializedName("field_image")     val fieldImage    : CmsImage?,
  @SerializedName("field_title_slug")val fieldTitleSlug: String?,
  @SerializedName("field_trait")     val fieldTrait    : CmsTaxoRef?
)
