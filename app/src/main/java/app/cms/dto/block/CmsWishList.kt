/*
 * Holds one content record from a JSON response, read with Gson, which matches each JSON key to
 * the field whose @SerializedName carries that key. Only nid, type, title, fieldImage and
 * fieldTitleSlug are public, so code outside the class reads those and nothing else. The other
 * fields still count in the generated equals, hashCode and toString, so two records that differ
 * only in a private field are not equal. Nested image and taxonomy-reference objects go to
 * CmsImage and CmsTaxoRef. Every other value of unfixed shape is typed Any?, and list fields are
 * List<Any?>.
 */
package app.cms.dto.block

import app.cms.model.CmsImage
import app.cms.model2.CmsTaxoRef
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection rather than through this constructor, because the class
 * has no no-argument constructor. A key that is missing from the JSON therefore leaves a Boolean
 * field such as status or fieldIsBookable false, and leaves any other field null. Gson maps each
 * Any? value, and each element of a List<Any?>, to its generic Java type: objects become maps,
 * arrays become lists, strings stay String and numbers become Double. For example,
 * "field_api_max_age": 12 is stored as 12.0. A caller that needs an integer must convert the value
 * itself.
 */
data class CmsWishList(
    @SerializedName("nid")
    val nid: String?,
    @SerializedName("langcode")
    private val langcode: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("status")
    private val status: Boolean,
    @SerializedName("title")
    val title: String?,
    @SerializedName("changed")
    private val changed: String?,
    @SerializedName("field_activity_category")
    private val fieldActivityCategory: CmsTaxoRef?,
    @SerializedName("field_activity_levels")
    private val fieldActivityLevels: List<Any?>?,
    @SerializedName("field_api_activity_category")
    private val fieldApiActivityCategory: Any?,
    @SerializedName("field_api_description")
    private val fieldApiDescription: Any?,
    @SerializedName("field_api_duration_description")
    private val fieldApiDurationDescription: Any?,
    @SerializedName("field_api_further_information")
    private val fieldApiFurtherInformation: Any?,
    @SerializedName("field_api_is_included")
    private val fieldApiIsIncluded: Boolean,
    @SerializedName("field_api_max_age")
    private val fieldApiMaxAge: Any?,
    @SerializedName("field_api_max_participants_count")
    private val fieldApiMaxParticipantsCount: Any?,
    @SerializedName("field_api_min_age")
    private val fieldApiMinAge: Any?,
    @SerializedName("field_api_min_participants_count")
    private val fieldApiMinParticipantsCount: Any?,
    @SerializedName("field_api_practice_lvl_desc")
    private val fieldApiPracticeLvlDesc: Any?,
    @SerializedName("field_api_title")
    private val fieldApiTitle: Any?,
    @SerializedName("field_booker_treatment_id")
    private val fieldBookerTreatmentId: Any?,
    @SerializedName("field_description")
    private val fieldDescription: Any?,
    @SerializedName("field_duration")
    private val fieldDuration: String?,
    @SerializedName("field_gm_creatable")
    private val fieldGmCreatable: Boolean,
    @SerializedName("field_gos")
    private val fieldGos: List<Any?>?,
    @SerializedName("field_hash")
    private val fieldHash: Any?,
    @SerializedName("field_has_been_modified")
    private val fieldHasBeenModified: Boolean,
    @SerializedName("field_id_cm")
    private val fieldIdCm: Any?,
    @SerializedName("field_image")
    val fieldImage: CmsImage?,
    @SerializedName("field_is_bookable")
    private val fieldIsBookable: Boolean,
    @SerializedName("field_is_included")
    private val fieldIsIncluded: Boolean,
    @SerializedName("field_location")
    private val fieldLocation: Any?,
    @SerializedName("field_max_age")
    private val fieldMaxAge: Any?,
    @SerializedName("field_max_participants_count")
    private val fieldMaxParticipantsCount: Any?,
    @SerializedName("field_media")
    private val fieldMedia: Any?,
    @SerializedName("field_min_age")
    private val fieldMinAge: Any?,
    @SerializedName("field_min_participants_count")
    private val fieldMinParticipantsCount: Any?,
    @SerializedName("field_participants_count_list")
    private val fieldParticipantsCountList: List<Any?>?,
    @SerializedName("field_price_amount")
    private val fieldPriceAmount: Any?,
    @SerializedName("field_price_currency_code")
    private val fieldPriceCurrencyCode: Any?,
    @SerializedName("field_reccurrence")
    private val fieldReccurrence: List<Any?>?,
    @SerializedName("field_resort")
    private val fieldResort: String?,
    @SerializedName("field_schedules")
    private val fieldSchedules: List<Any?>?,
    @SerializedName("field_schedule_types")
    private val fieldScheduleTypes: List<CmsTaxoRef>?,
    @SerializedName("field_story_content")
    private val fieldStoryContent: Any?,
    @SerializedName("field_story_file")
    private val fieldStoryFile: Any?,
    @SerializedName("field_title_slug")
    val fieldTitleSlug: String?,
    @SerializedName("field_trait_val_discovery")
    private val fieldTraitValDiscovery: Any?,
    @SerializedName("field_trait_val_family")
    private val fieldTraitValFamily: Any?,
    @SerializedName("field_trait_val_thrill")
    private val fieldTraitValThrill: Any?,
    @SerializedName("field_trait_val_wellness")
    private val fieldTraitValWellness: Any?,
    @SerializedName("field_user_days")
    private val fieldUserDays: List<Any?>?,
    @SerializedName("field_user_duration")
    private val fieldUserDuration: List<Any?>?,
    @SerializedName("field_user_timeslot")
    private val fieldUserTimeslot: List<Any?>?
)
