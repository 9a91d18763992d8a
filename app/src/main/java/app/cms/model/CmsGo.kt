/*
 * Gson builds this record from one JSON object, matching the snake_case keys in @SerializedName to
 * camel-case properties. Every property except status is nullable and stays null when its key is
 * absent. Both category fields arrive as lists of CmsTaxoRef, while the rest, spoken languages
 * included, come as single strings that nothing here splits or parses.
 */
package app.cms.model

import app.cms.model2.CmsTaxoRef
import com.google.gson.annotations.SerializedName

/**
 * fieldWeight is a String, so ordering entries by it as text puts "10" before "9", and numeric
 * order needs a conversion first. Gson creates this object without calling the constructor, so the
 * non-null status is false, not an error, when its key is missing.
 */
data class CmsGo(
  @SerializedName("nid")                        val nid                       : String?,
  @SerializedName("langcode")                   val langcode                  : String?,
  @SerializedName("type")                       val type                      : String?,
  @SerializedName("status")                     val status                    : Boolean,
  @SerializedName("title")                      val title                     : String?,
  @SerializedName("changed")                    val changed                   : String?,
  @SerializedName("field_activity_categories")  val fieldActivityCategories   : List<CmsTaxoRef>?,
  @SerializedName("field_description")          val fieldDescription          : String?,
  @SerializedName("field_firstname")            val fieldFirstname            : String?,
  @SerializedName("field_go_category")          val fieldGoCategory           : List<CmsTaxoRef>?,
  @SerializedName("field_image")                val fieldImage                : CmsImage?,
  @SerializedName("field_job")                  val fieldJob                  : String?,
  @SerializedName("field_lastname")             val fieldLastname             : String?,
  @SerializedName("field_reference_label")      val fieldReferenceLabel       : String?,
  @SerializedName("field_referent")             val fieldReferent             : String?,
  @SerializedName("field_resort")               val fieldResort               : String?,
  @SerializedName("field_title_slug")           val fieldTitleSlug            : String?,
  @SerializedName("field_weight")               val fieldWeight               : String?,
  @SerializedName("field_go_favorite_crazy_sign") val fieldGoFavoriteCrazySign: String?,
  @SerializedName("field_go_favorite_resort")   val fieldGoFavoriteResort     : String?,
  @SerializedName("field_go_place_of_residence") val fieldGoPlaceOfResidence  : String?,
  @SerializedName("field_go_hidden_talent")     val fieldGoHiddenTalent       : String?,
  @SerializedName("field_go_spoken_languages")  val fieldGoSpokenLanguages    : String?
)
