/*
 * Maps one CMS content record from JSON into an immutable value object, using the SerializedName
 * keys. Most keys come in pairs, a field_api_ variant beside a plain field_ one, for title,
 * description, area, capacity, facilities, services and strengths. Both variants are kept side by
 * side with no merging or precedence between them. Areas and capacities are held as strings, so
 * any numeric use requires parsing and handling of blank or null values.
 */
package welrolin

import app.cms.model.CmsImage
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable except fieldHasBeenModified and status, which are primitive booleans
 * that read as false when their keys are missing. List elements may themselves be null.
 * cmsFieldApiImageLinks is typed List<Any?>, so Gson fills it with generic values such as maps
 * rather than a typed link class.
 */
data class WelroLin(
    @SerializedName("changed")
    val changed: String?,
    @SerializedName("field_api_description")
    val fieldApiDescription: String?,
    @SerializedName("field_api_image_links")
    val cmsFieldApiImageLinks: List<Any?>?,
    @SerializedName("field_api_max_area")
    val fieldApiMaxArea: String?,
    @SerializedName("field_api_max_capacity")
    val fieldApiMaxCapacity: String?,
    @SerializedName("field_api_min_area")
    val fieldApiMinArea: String?,
    @SerializedName("field_api_min_capacity")
    val fieldApiMinCapacity: String?,
    @SerializedName("field_api_str_facilities")
    val fieldApiStrFacilities: List<String?>?,
    @SerializedName("field_api_str_services")
    val fieldApiStrServices: List<String?>?,
    @SerializedName("field_api_str_strengths")
    val fieldApiStrStrengths: List<String?>?,
    @SerializedName("field_api_title")
    val fieldApiTitle: String?,
    @SerializedName("field_description")
    val fieldDescription: String?,
    @SerializedName("field_has_been_modified")
    val fieldHasBeenModified: Boolean,
    @SerializedName("field_hash")
    val fieldHash: String?,
    @SerializedName("field_id_cm")
    val fieldIdCm: String?,
    @SerializedName("field_images")
    val cmsFieldImages: List<CmsImage?>?,
    @SerializedName("field_max_area")
    val fieldMaxArea: String?,
    @SerializedName("field_max_capacity")
    val fieldMaxCapacity: String?,
    @SerializedName("field_min_area")
    val fieldMinArea: String?,
    @SerializedName("field_min_capacity")
    val fieldMinCapacity: String?,
    @SerializedName("field_resort")
    val fieldResort: String?,
    @SerializedName("field_str_facilities")
    val fieldStrFacilities: List<String?>?,
    @SerializedName("field_str_services")
    val fieldStrServices: List<String?>?,
    @SerializedName("field_str_strengths")
    val fieldStrStrengths: List<String?>?,
    @SerializedName("field_title_slug")
    val fieldTitleSlug: String?,
    @SerializedName("langcode")
    val langcode: String?,
    @SerializedName("nid")
    val nid: String?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?
)
