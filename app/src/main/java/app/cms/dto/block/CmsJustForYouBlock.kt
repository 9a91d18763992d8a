package app.cms.dto.block

import app.cms.model.CmsImage
import app.cms.model2.CmsTaxoRef
import com.google.gson.annotations.SerializedName

/**
 * DTO for CMS node content used as an activity "Just For You" block.
 */
data class CmsJustForYouBlock(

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

    @SerializedName("field_activity_category")
    val fieldActivityCategory: CmsTaxoRef?,

    @SerializedName("field_activity_levels")
    val fieldActivityLevels: List<Any>?,

    @SerializedName("field_api_activity_category")
    val fieldApiActivityCategory: Any?,

    @SerializedName("field_api_description")
    val fieldApiDescription: Any?,

    @SerializedName("field_api_duration_description")
    val fieldApiDurationDescription: Any?,

    @SerializedName("field_api_further_information")
    val fieldApiFurtherInformation: Any?,

    @SerializedName("field_api_is_included")
    val fieldApiIsIncluded: Boolean,

    @SerializedName("field_api_max_age")
    val fieldApiMaxAge: Any?,

    @SerializedName("field_api_max_participants_count")
    val fieldApiMaxParticipantsCount: Any?,

    @SerializedName("field_api_min_age")
    val fieldApiMinAge: Any?,

    @SerializedName("field_api_min_participants_count")
    val fieldApiMinParticipantsCount: Any?,

    @SerializedName("field_api_practice_lvl_desc")
    val fieldApiPracticeLvlDesc: Any?,

    @SerializedName("field_api_title")
    val fieldApiTitle: Any?,

    @SerializedName("field_booker_treatment_id")
    val fieldBookerTreatmentId: Any?,

    @SerializedName("field_description")
    val fieldDescription: String?,

    @SerializedName("field_duration")
    val fieldDuration: String?,

    @SerializedName("field_gm_creatable")
    val fieldGmCreatable: Boolean,

    @SerializedName("field_gos")
    val fieldGos: List<Any>?,

    @SerializedName("field_hash")
    val fieldHash: Any?,

    @SerializedName("field_has_been_modified")
    val fieldHasBeenModified: Boolean,

    @SerializedName("field_id_cm")
    val fieldIdCm: String?,

    @SerializedName("field_image")
    val fieldImage: CmsImage?,

    @SerializedName("field_is_bookable")
    val fieldIsBookable: Boolean,

    @SerializedName("field_is_included")
    val fieldIsIncluded: Boolean,

    @SerializedName("field_is_night_show")
    val fieldIsNightShow: Boolean,

    @SerializedName("field_location")
    val fieldLocation: Any?,

    @SerializedName("field_location_title")
    val fieldLocationTitle: Any?,

    @SerializedName("field_max_age")
    val fieldMaxAge: Any?,

    @SerializedName("field_max_participants_count")
    val fieldMaxParticipantsCount: Any?,

    @SerializedName("field_media")
    val fieldMedia: Any?,

    @SerializedName("field_min_age")
    val fieldMinAge: Any?,

    @SerializedName("field_min_participants_count")
    val fieldMinParticipantsCount: Any?,

    @SerializedName("field_participants_count_list")
    val fieldParticipantsCountList: List<Any>?,

    @SerializedName("field_price_amount")
    val fieldPriceAmount: Any?,

    @SerializedName("field_price_currency_code")
    val fieldPriceCurrencyCode: Any?,

    @SerializedName("field_reccurrence")
    val fieldReccurrence: List<Any>?,

    @SerializedName("field_resort")
    val fieldResort: String?,

    @SerializedName("field_schedules")
    val fieldSchedules: List<Any>?,

    @SerializedName("field_schedule_types")
    val fieldScheduleTypes: List<CmsTaxoRef>?,

    @SerializedName("field_story_content")
    val fieldStoryContent: Any?,

    @SerializedName("field_story_file")
    val fieldStoryFile: Any?,

    @SerializedName("field_title_slug")
    val fieldTitleSlug: String?,

    @SerializedName("field_trait_val_discovery")
    val fieldTraitValDiscovery: String?,

    @SerializedName("field_trait_val_family")
    val fieldTraitValFamily: String?,

    @SerializedName("field_trait_val_thrill")
    val fieldTraitValThrill: String?,

    @SerializedName("field_trait_val_wellness")
    val fieldTraitValWellness: String?,

    @SerializedName("field_user_days")
    val fieldUserDays: List<Any>?,

    @SerializedName("field_user_duration")
    val fieldUserDuration: List<Any>?,

    @SerializedName("field_user_timeslot")
    val fieldUserTimeslot: List<Any>?,

    @SerializedName("similarity")
    val similarity: Double

)
