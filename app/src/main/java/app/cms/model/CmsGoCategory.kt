/*
 * Gson maps one JSON object onto these four nullable strings, keyed by the names in
 * @SerializedName; an absent key gives null.
 */
package app.cms.model

import com.google.gson.annotations.SerializedName

data class CmsGoCategory(
  @SerializedName("tid")           val tid          : String?,
  @SerializedName("vid")           val vid          : String?,
  @SerializedName("name")          val name         : String?,
  @SerializedName("field_text_id") val fieldTextId  : String?
)
