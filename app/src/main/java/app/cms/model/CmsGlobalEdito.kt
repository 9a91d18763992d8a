/*
 * Gson decodes one JSON object into this record, filling each property from the key its
 * @SerializedName gives.
 */
package app.cms.model

import com.google.gson.annotations.SerializedName

/**
 * fieldParagraphs keeps each entry as a raw JsonElement tree, left undecoded for the reader to
 * inspect or convert; status, the only non-null property, reads false when its key is missing.
 */
data class CmsGlobalEdito(
  @SerializedName("nid")               val nid              : String?,
  @SerializedName("langcode")          val langcode         : String?,
  @SerializedName("type")              val type             : String?,
  @SerializedName("status")            val status           : Boolean,
  @SerializedName("title")             val title            : String?,
  @SerializedName("changed")           val changed          : String?,
  @SerializedName("field_description") val fieldDescription : String?,
  @SerializedName("field_image")       val fieldImage       : CmsImage?,
  @SerializedName("field_paragraphs")  val fieldParagraphs  : List<com.google.gson.JsonElement>?,
  @SerializedName("field_resort")      val fieldResort      : String?,
  @SerializedName("field_title_slug")  val fieldTitleSlug   : String?
)
