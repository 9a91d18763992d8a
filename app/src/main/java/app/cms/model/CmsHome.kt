/*
 * Gson decodes one JSON object into this record, mapping each key in @SerializedName to its
 * property.
 */
package app.cms.model

import app.cms.block.CmsBlock
import com.google.gson.annotations.SerializedName

/**
 * fieldBlocks holds CmsBlock entries decoded in JSON order; it is null rather than empty when the
 * key is missing, so readers must handle both.
 */
data class CmsHome(
  @SerializedName("nid")             val nid           : String?,
  @SerializedName("langcode")        val langcode      : String?,
  @SerializedName("type")            val type          : String?,
  @SerializedName("status")          val status        : Boolean,
  @SerializedName("title")           val title         : String?,
  @SerializedName("changed")         val changed       : String?,
  @SerializedName("field_blocks")    val fieldBlocks   : List<CmsBlock>?,
  @SerializedName("field_resort")    val fieldResort   : String?,
  @SerializedName("field_title_slug")val fieldTitleSlug: String?
)
