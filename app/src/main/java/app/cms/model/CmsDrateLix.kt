/*
 * Gson fills this immutable record from one JSON object, matching each snake_case key named in
 * @SerializedName to a camel-case property; a key absent from the JSON leaves its nullable
 * property null.
 */
package app.cms.model

import app.cms.content.CmsContentRef
import app.cms.model2.CmsTaxoRef
import com.google.gson.annotations.SerializedName

/**
 * fieldSubtitle is typed Any?, so Gson yields whatever shape the JSON holds there (a String,
 * Double, Boolean, Map or List), and a caller must check its type before using it.
 */
data class CmsDrateLix(
  @SerializedName("nid")              val nid              : String?,
  @SerializedName("langcode")         val langcode         : String?,
  @SerializedName("type")             val type             : String?,
  @SerializedName("status")           val status           : Boolean,
  @SerializedName("title")            val title            : String?,
  @SerializedName("changed")          val changed          : String?,
  @SerializedName("field_description")val fieldDescription : String?,
  @SerializedName("field_image")      val fieldImage       : CmsImage?,
  @SerializedName("field_resort")     val fieldResort      : String?,
  @SerializedName("field_subtitle")   val fieldSubtitle    : Any?,
  @SerializedName("field_title_slug") val fieldTitleSlug   : String?,
  @SerializedName("go_category_list") val goCategoryList   : List<CmsTaxoRef>?,
  @SerializedName("go_list")          val goList           : List<CmsContentRef>?
)
