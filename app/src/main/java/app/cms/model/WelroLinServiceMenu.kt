/*
 * Gson model of a room-service menu: its sections, ordering hours, allergen text, and the room
 * types and pickup places it applies to.
 */
package app.cms.model

import com.google.gson.annotations.SerializedName

/**
 * The id lists are List<Int?>, so a JSON null inside an array stays as a null element that callers
 * must skip. fieldPickUpPlaces is read from the key field_pickup_place_nids, so the property name
 * and the JSON key differ.
 */
data class WelroLinServiceMenu(
    @SerializedName("nid")
    val nid: String?,
    @SerializedName("langcode")
    val langcode: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("title")
    val title: String?,
    @SerializedName("changed")
    val changed: String?,
    @SerializedName("field_allergen")
    val fieldAllergen: String?,
    @SerializedName("field_allowed_room_types_tids")
    val fieldAllowedRoomTypesTids: List<Int?>?,
    @SerializedName("field_pickup_place_nids")
    val fieldPickUpPlaces: List<Int?>?,
    @SerializedName("field_description")
    val fieldDescription: String?,
    @SerializedName("field_image")
    val fieldImage: CmsImage?,
    @SerializedName("field_menu_sections")
    val fieldMenuSections: List<WelroLinServiceMenuSection?>?,
    @SerializedName("field_ordering_hours")
    val fieldOrderingHours: CmsOrderingHours?,
    @SerializedName("field_resort")
    val fieldResort: String?,
    @SerializedName("field_title_slug")
    val fieldTitleSlug: String?
)
