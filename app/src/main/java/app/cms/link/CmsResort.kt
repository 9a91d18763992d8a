/*
 * Describes one resort record as Gson reads it from CMS JSON, binding each property to its key
 * through @SerializedName rather than through its Kotlin name. Nested keys are handed to other
 * models: a link object, a bounding box, image objects, live-request categories, room-service
 * timeslots, and node trees for global search, map search and the more menu. Feature switches
 * arrive as booleans. Times, ids, tids and language codes stay strings, so callers parse them.
 * Private properties are still filled by Gson through reflection, and they take part in the
 * generated equals, hashCode and toString.
 */
package app.cms.link

import app.cms.model.CmsImage
import app.cms.model2.CmsLiveRequestCategory
import com.google.gson.annotations.SerializedName

/**
 * Unless Gson has a creator registered for this class, it allocates the class without running its
 * constructor, because the class has no no-argument one. As a result, a missing key leaves a
 * non-null Boolean false and a list null rather than empty. fieldHasMyExpenses is the one nullable
 * flag, so it can be null instead of false. Properties typed Any come back as whatever Gson's
 * generic parse gives: a map, list, string, double, boolean or null. Several names differ from
 * their keys; for example, fieldRoomServiceStartTime reads field_roomservice_opening_time.
 * Renaming a property changes nothing, but editing an annotation string changes which key is read.
 */
data class CmsResort(
    @SerializedName("tid")
    private val tid: String?,
    @SerializedName("langcode")
    private val langcode: String?,
    @SerializedName("vid")
    private val vid: String?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    private val description: Any?,
    @SerializedName("changed")
    val changed: String?,
    @SerializedName("field_api_comfort_level")
    val fieldApiComfortLevel: String?,
    @SerializedName("field_api_country")
    val fieldApiCountry: String?,

    @SerializedName("field_api_description_1")
    private val fieldApiDescription1: String?,
    @SerializedName("field_api_description_2")
    private val fieldApiDescription2: String?,
    @SerializedName("field_api_description_title")
    private val fieldApiDescriptionTitle: String?,
    @SerializedName("field_api_immersive_image_link")
    private val fieldApiImmersiveImageLink: CmsApiImmersiveImageLink?,
    @SerializedName("field_api_title")
    private val fieldApiTitle: String?,
    @SerializedName("field_api_web_url")
    val fieldApiWebUrl: FieldApiWebUrl?,
    @SerializedName("field_cm_langcode")
    private val fieldCmLangcode: String?,
    @SerializedName("field_description")
    private val fieldDescription: String?,
    @SerializedName("field_has_ixdatec")
    val fieldHasIxdatec: Boolean,
    @SerializedName("field_has_program")
    val fieldHasProgram: Boolean,
    @SerializedName("field_has_been_modified")
    private val fieldHasBeenModified: Boolean,
    @SerializedName("field_has_sellarex")
    val fieldHasSellarex: Boolean,
    @SerializedName("field_has_liverequest")
    private val fieldHasLiverequest: Boolean,
    @SerializedName("field_has_resort_map")
    val fieldHasResortMap: Boolean,
    @SerializedName("field_has_my_expenses")
    val fieldHasMyExpenses: Boolean?,
    @SerializedName("field_has_story")
    val fieldHasStory: Boolean,
    @SerializedName("field_has_story_fosun")
    val fieldHasStoryFosun: Boolean,
    @SerializedName("field_has_winter")
    val fieldHasWinter: Boolean,
    @SerializedName("field_hash")
    private val fieldHash: String?,
    @SerializedName("field_id_cm")
    val fieldIdCm: String?,
    @SerializedName("field_main_resort")
    val fieldMainResort: String?,
    @SerializedName("field_image")
    val fieldImage: CmsImage?,
    @SerializedName("field_image_dresscodes")
    private val fieldImageDresscodes: CmsImage?,
    @SerializedName("field_image_liverequest")
    private val fieldImageLiverequest: CmsImage?,
    @SerializedName("field_image_program")
    private val fieldImageProgram: CmsImage?,
    @SerializedName("field_image_wishlist")
    private val fieldImageWishlist: CmsImage?,
    @SerializedName("field_liverequest_categories")
    private val fieldLiverequestCategories: List<CmsLiveRequestCategory>?,
    @SerializedName("field_liverequest_closing_time")
    val fieldLiverequestClosingTime: String?,
    @SerializedName("field_liverequest_opening_time")
    val fieldLiverequestOpeningTime: String?,
    @SerializedName("field_logo")
    val fieldLogo: CmsImage?,
    @SerializedName("field_map")
    val fieldMap: CmsImage?,
    @SerializedName("field_map_bounding_box")
    val fieldMapBoundingBox: CmsMapBoundingBox?,
    @SerializedName("field_ref_ski_stations")
    private val fieldRefSkiStations: List<String>?,
    @SerializedName("field_status")
    val fieldStatus: Boolean,
    @SerializedName("field_subtitle")
    private val fieldSubtitle: Any?,
    @SerializedName("field_timezone")
    private val fieldTimezone: String?,
    @SerializedName("field_trait_img_discovery")
    private val fieldTraitImgDiscovery: Any?,
    @SerializedName("field_trait_img_family")
    private val fieldTraitImgFamily: Any?,
    @SerializedName("field_trait_img_thrill")
    private val fieldTraitImgThrill: Any?,
    @SerializedName("field_trait_img_wellness")
    private val fieldTraitImgWellness: Any?,
    @SerializedName("nodes_search_global")
    val nodesSearchGlobal: List<CmsNodeSearchMap>?,
    @SerializedName("nodes_search_map")
    val nodesSearchMap: List<CmsNodeSearchMap>?,
    @SerializedName("nodes_menu_more")
    val nodesMenuMore: List<CmsNodeSearchMap>?,
    @SerializedName("field_liverequest_types_tids")
    val liverequest_types_tids: List<String>?,
    @SerializedName("field_liverequest_categories_tids")
    val liverequest_categories_tids: List<String>?,
    @SerializedName("field_roomservice_timeslots")
    val field_roomservice_timeslots: List<WelroLinServiceTimeslot>?,
    @SerializedName("field_roomservice_opening_time")
    val fieldRoomServiceStartTime: String?,
    @SerializedName("field_roomservice_closing_time")
    val fieldRoomServiceEndTime: String?,
    @SerializedName("field_melvotor_closing_time")
    val fieldMelvoTorClosingTime: String?,
    @SerializedName("field_supported_languages")
    val fieldSupportedLanguages: List<String>?,
    @SerializedName("field_payment_type_tids")
    val fieldPaymentTypes: List<String>?,
    @SerializedName("field_published")
    val fieldPublished: Boolean
)
