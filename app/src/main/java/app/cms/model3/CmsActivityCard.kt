/*
 * Holds one activity card as Gson reads it from CMS JSON: each property is filled from the key
 * named in its SerializedName annotation, and a key missing from the JSON leaves the property at
 * its initial null or false. Values with no fixed shape are typed Any?, so Gson fills them with
 * its own generic maps, lists, numbers, strings or booleans. equals, hashCode and toString each go
 * through the same properties in the same order, so adding or removing a property means editing
 * all three along with the field itself.
 */
package app.cms.model3

import app.cms.block.CmsShopProducts
import app.cms.content.CmsContentRef
import app.cms.model.CmsImage
import app.cms.model2.CmsTaxoRef
import com.google.gson.annotations.SerializedName

/**
 * Scheme for an activity card delivered by the CMS.
 */
public class CmsActivityCard {

    /**
     * The JSON key in the annotation, not the Kotlin property name, decides which member fills the
     * field, so a property can be renamed freely but changing the key string detaches it from the
     * feed.
     */
    @SerializedName("nid")
    public var nid: String? = null

    @SerializedName("langcode")
    public var langcode: String? = null

    @SerializedName("type")
    public var type: String? = null

    /**
     * A non-null Boolean cannot tell an absent key from an explicit false: both leave false, and
     * both compare and hash the same.
     */
    @SerializedName("status")
    public var status: Boolean = false

    @SerializedName("title")
    public var title: String? = null

    @SerializedName("changed")
    public var changed: String? = null

    /**
     * A single reference object, so card equality here rests on CmsTaxoRef's own equals and
     * hashCode.
     */
    @SerializedName("field_activity_category")
    public var activityCategory: CmsTaxoRef? = null

    /**
     * List equality is element by element and order-sensitive, so the same levels in a different
     * order make two cards unequal.
     */
    @SerializedName("field_activity_levels")
    public var activityLevels: List<CmsTaxoRef>? = null

    @SerializedName("field_api_activity_category")
    public var apiActivityCategory: String? = null

    @SerializedName("field_api_description")
    public var apiDescription: String? = null

    /**
     * Typed Any?, so Gson picks the runtime shape from the JSON: an object becomes a map, an array
     * a list, and a number a Double, which means 3 in the JSON arrives as 3.0.
     */
    @SerializedName("field_api_duration_description")
    public var apiDurationDescription: kotlin.Any? = null

    @SerializedName("field_api_further_information")
    public var apiFurtherInformation: String? = null

    /**
     * Read from a different key than isIncluded further down; the two are stored and compared
     * independently and are never reconciled.
     */
    @SerializedName("field_api_is_included")
    public var apiIsIncluded: Boolean = false

    /**
     * Any? here while apiMinAge is String?, so a numeric max age arrives as a Double but a numeric
     * min age arrives as text.
     */
    @SerializedName("field_api_max_age")
    public var apiMaxAge: kotlin.Any? = null

    /**
     * Counts are kept as text with no numeric check, so "5" and "05" are different values to
     * equals.
     */
    @SerializedName("field_api_max_participants_count")
    public var apiMaxParticipantsCount: String? = null

    @SerializedName("field_api_min_age")
    public var apiMinAge: String? = null

    @SerializedName("field_api_min_participants_count")
    public var apiMinParticipantsCount: String? = null

    @SerializedName("field_api_practice_lvl_desc")
    public var apiPracticeLvlDesc: String? = null

    @SerializedName("field_api_title")
    public var apiTitle: String? = null

    @SerializedName("field_booker_treatment_id")
    public var bookerTreatmentId: String? = null

    @SerializedName("field_description")
    public var description: String? = null

    @SerializedName("field_duration")
    public var duration: String? = null

    @SerializedName("field_gm_creatable")
    public var gmCreatable: Boolean = false

    /**
     * Each element's equality comes from CmsContentRef, and a null list differs from an empty one
     * in both equals and hashCode.
     */
    @SerializedName("field_gos")
    public var gos: List<CmsContentRef>? = null

    @SerializedName("field_hash")
    public var hash: String? = null

    @SerializedName("field_has_been_modified")
    public var hasBeenModified: Boolean = false

    @SerializedName("field_id_cm")
    public var idCm: String? = null

    @SerializedName("field_image")
    public var image: CmsImage? = null

    @SerializedName("field_is_bookable")
    public var isBookable: Boolean = false

    @SerializedName("field_is_included")
    public var isIncluded: Boolean = false

    /**
     * Written with its full package path because the type is not imported; it behaves like any
     * other nested object field.
     */
    @SerializedName("field_location")
    public var location: app.cms.block.CmsMapLoc? = null

    @SerializedName("field_location_title")
    public var locationTitle: String? = null

    @SerializedName("field_max_age")
    public var maxAge: kotlin.Any? = null

    @SerializedName("field_max_participants_count")
    public var maxParticipantsCount: String? = null

    @SerializedName("field_media")
    public var media: kotlin.Any? = null

    @SerializedName("field_min_age")
    public var minAge: String? = null

    @SerializedName("field_min_participants_count")
    public var minParticipantsCount: String? = null

    /**
     * Holds the raw strings from the JSON array in their received order; nothing here parses them
     * as numbers.
     */
    @SerializedName("field_participants_count_list")
    public var participantsCountList: List<String>? = null

    /**
     * The amount stays text alongside the currency code on the next field, so "10" and "10.0"
     * compare as different prices.
     */
    @SerializedName("field_price_amount")
    public var priceAmount: String? = null

    @SerializedName("field_price_currency_code")
    public var priceCurrencyCode: String? = null

    /**
     * The property name copies the key's spelling exactly; the key in the annotation must keep
     * that spelling to keep matching the JSON.
     */
    @SerializedName("field_reccurrence")
    public var reccurrence: List<kotlin.Any>? = null

    @SerializedName("field_resort")
    public var resort: String? = null

    /**
     * Elements are Gson's generic shapes, typically maps for JSON objects, so their equality is
     * content-based map and list equality.
     */
    @SerializedName("field_schedules")
    public var schedules: List<kotlin.Any>? = null

    @SerializedName("field_schedule_types")
    public var scheduleTypes: List<CmsTaxoRef>? = null

    @SerializedName("field_shop")
    public var shop: CmsShopProducts? = null

    /**
     * Like the other Any? fields, the content is left untyped; callers must check its runtime
     * shape before use.
     */
    @SerializedName("field_story_content")
    public var storyContent: kotlin.Any? = null

    @SerializedName("field_story_file")
    public var storyFile: kotlin.Any? = null

    @SerializedName("field_title_slug")
    public var titleSlug: String? = null

    /**
     * The four trait values below share the same untyped handling and take part in equals and
     * hashCode like every other field.
     */
    @SerializedName("field_trait_val_discovery")
    public var traitValDiscovery: kotlin.Any? = null

    @SerializedName("field_trait_val_family")
    public var traitValFamily: kotlin.Any? = null

    @SerializedName("field_trait_val_thrill")
    public var traitValThrill: kotlin.Any? = null

    @SerializedName("field_trait_val_wellness")
    public var traitValWellness: kotlin.Any? = null

    /**
     * The three user lists are ordinary string lists; their toString labels use the raw JSON keys
     * rather than the camel-case form the other labels use.
     */
    @SerializedName("field_user_duration")
    public var userDuration: List<String>? = null

    @SerializedName("field_user_timeslot")
    public var userTimeslot: List<String>? = null

    @SerializedName("field_user_days")
    public var userDays: List<String>? = null


    /**
     * Two cards are equal only when every property matches, including the untyped ones, whose
     * comparison falls to the generic map, list or number equality that Gson produced.
     */
    override fun equals(other: Any?): Boolean {
        // Same instance short-circuits without walking every property.
        if (this === other) return true
        // Also rejects null; because the class is final, this is-check is the same as requiring
        // the exact class.
        if (other !is CmsActivityCard) return false

        // The && chain stops at the first mismatch, and == on a nullable property is null-safe,
        // treating two nulls as equal.
        return nid == other.nid &&
                langcode == other.langcode &&
                type == other.type &&
                status == other.status &&
                title == other.title &&
                changed == other.changed &&
                activityCategory == other.activityCategory &&
                activityLevels == other.activityLevels &&
                apiActivityCategory == other.apiActivityCategory &&
                apiDescription == other.apiDescription &&
                apiDurationDescription == other.apiDurationDescription &&
                apiFurtherInformation == other.apiFurtherInformation &&
                apiIsIncluded == other.apiIsIncluded &&
                apiMaxAge == other.apiMaxAge &&
                apiMaxParticipantsCount == other.apiMaxParticipantsCount &&
                apiMinAge == other.apiMinAge &&
                apiMinParticipantsCount == other.apiMinParticipantsCount &&
                apiPracticeLvlDesc == other.apiPracticeLvlDesc &&
                apiTitle == other.apiTitle &&
                bookerTreatmentId == other.bookerTreatmentId &&
                description == other.description &&
                duration == other.duration &&
                gmCreatable == other.gmCreatable &&
                gos == other.gos &&
                hash == other.hash &&
                hasBeenModified == other.hasBeenModified &&
                idCm == other.idCm &&
                image == other.image &&
                isBookable == other.isBookable &&
                isIncluded == other.isIncluded &&
                location == other.location &&
                locationTitle == other.locationTitle &&
                maxAge == other.maxAge &&
                maxParticipantsCount == other.maxParticipantsCount &&
                media == other.media &&
                minAge == other.minAge &&
                minParticipantsCount == other.minParticipantsCount &&
                participantsCountList == other.participantsCountList &&
                priceAmount == other.priceAmount &&
                priceCurrencyCode == other.priceCurrencyCode &&
                reccurrence == other.reccurrence &&
                resort == other.resort &&
                schedules == other.schedules &&
                scheduleTypes == other.scheduleTypes &&
                shop == other.shop &&
                storyContent == other.storyContent &&
                storyFile == other.storyFile &&
                titleSlug == other.titleSlug &&
                traitValDiscovery == other.traitValDiscovery &&
                traitValFamily == other.traitValFamily &&
                traitValThrill == other.traitValThrill &&
                traitValWellness == other.traitValWellness &&
                userDuration == other.userDuration &&
                userTimeslot == other.userTimeslot &&
                userDays == other.userDays
    }

    /**
     * Combines exactly the properties equals compares, in the same order, so equal cards always
     * hash equal; since all fields are mutable vars, a card stored as a hash key must not be
     * changed while it is stored.
     */
    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // counting as 0; for example nid "a" (hash 97) with langcode null gives 31*0+97 = 97 and
        // then 31*97+0 = 3007.
        var result = 0
        result = 31 * result + (nid?.hashCode() ?: 0)
        result = 31 * result + (langcode?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        // Booleans add 1 for true and 0 for false, so false contributes the same as a null field
        // would.
        result = 31 * result + (if (status) 1 else 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (changed?.hashCode() ?: 0)
        result = 31 * result + (activityCategory?.hashCode() ?: 0)
        result = 31 * result + (activityLevels?.hashCode() ?: 0)
        result = 31 * result + (apiActivityCategory?.hashCode() ?: 0)
        result = 31 * result + (apiDescription?.hashCode() ?: 0)
        // For an Any? value this is the hash of whatever Gson produced, so maps and lists hash by
        // content.
        result = 31 * result + (apiDurationDescription?.hashCode() ?: 0)
        result = 31 * result + (apiFurtherInformation?.hashCode() ?: 0)
        result = 31 * result + (if (apiIsIncluded) 1 else 0)
        result = 31 * result + (apiMaxAge?.hashCode() ?: 0)
        result = 31 * result + (apiMaxParticipantsCount?.hashCode() ?: 0)
        result = 31 * result + (apiMinAge?.hashCode() ?: 0)
        result = 31 * result + (apiMinParticipantsCount?.hashCode() ?: 0)
        result = 31 * result + (apiPracticeLvlDesc?.hashCode() ?: 0)
        result = 31 * result + (apiTitle?.hashCode() ?: 0)
        result = 31 * result + (bookerTreatmentId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (if (gmCreatable) 1 else 0)
        result = 31 * result + (gos?.hashCode() ?: 0)
        result = 31 * result + (hash?.hashCode() ?: 0)
        result = 31 * result + (if (hasBeenModified) 1 else 0)
        result = 31 * result + (idCm?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (if (isBookable) 1 else 0)
        result = 31 * result + (if (isIncluded) 1 else 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (locationTitle?.hashCode() ?: 0)
        result = 31 * result + (maxAge?.hashCode() ?: 0)
        result = 31 * result + (maxParticipantsCount?.hashCode() ?: 0)
        result = 31 * result + (media?.hashCode() ?: 0)
        result = 31 * result + (minAge?.hashCode() ?: 0)
        result = 31 * result + (minParticipantsCount?.hashCode() ?: 0)
        result = 31 * result + (participantsCountList?.hashCode() ?: 0)
        result = 31 * result + (priceAmount?.hashCode() ?: 0)
        result = 31 * result + (priceCurrencyCode?.hashCode() ?: 0)
        result = 31 * result + (reccurrence?.hashCode() ?: 0)
        result = 31 * result + (resort?.hashCode() ?: 0)
        result = 31 * result + (schedules?.hashCode() ?: 0)
        result = 31 * result + (scheduleTypes?.hashCode() ?: 0)
        result = 31 * result + (shop?.hashCode() ?: 0)
        result = 31 * result + (storyContent?.hashCode() ?: 0)
        result = 31 * result + (storyFile?.hashCode() ?: 0)
        result = 31 * result + (titleSlug?.hashCode() ?: 0)
        result = 31 * result + (traitValDiscovery?.hashCode() ?: 0)
        result = 31 * result + (traitValFamily?.hashCode() ?: 0)
        result = 31 * result + (traitValThrill?.hashCode() ?: 0)
        result = 31 * result + (traitValWellness?.hashCode() ?: 0)
        result = 31 * result + (userDuration?.hashCode() ?: 0)
        result = 31 * result + (userTimeslot?.hashCode() ?: 0)
        result = 31 * result + (userDays?.hashCode() ?: 0)
        // Int arithmetic wraps on overflow without error, so with this many fields the result is
        // often negative, which is a valid hash.
        return result
    }

    /**
     * Labels mostly prefix the property with "field" in camel case to match the JSON keys, while
     * the last three print the raw keys; nested values use their own toString.
     */
    override fun toString(): String {
        return "CmsActivityCard(" +
                "nid=$nid, " +
                "langcode=$langcode, " +
                "type=$type, " +
                "status=$status, " +
                "title=$title, " +
                "changed=$changed, " +
                "fieldActivityCategory=$activityCategory, " +
                "fieldActivityLevels=$activityLevels, " +
                "fieldApiActivityCategory=$apiActivityCategory, " +
                "fieldApiDescription=$apiDescription, " +
                "fieldApiDurationDescription=$apiDurationDescription, " +
                "fieldApiFurtherInformation=$apiFurtherInformation, " +
                "fieldApiIsIncluded=$apiIsIncluded, " +
                "fieldApiMaxAge=$apiMaxAge, " +
                "fieldApiMaxParticipantsCount=$apiMaxParticipantsCount, " +
                "fieldApiMinAge=$apiMinAge, " +
                "fieldApiMinParticipantsCount=$apiMinParticipantsCount, " +
                "fieldApiPracticeLvlDesc=$apiPracticeLvlDesc, " +
                "fieldApiTitle=$apiTitle, " +
                "fieldBookerTreatmentId=$bookerTreatmentId, " +
                "fieldDescription=$description, " +
                "fieldDuration=$duration, " +
                "fieldGmCreatable=$gmCreatable, " +
                "fieldGos=$gos, " +
                "fieldHash=$hash, " +
                "fieldHasBeenModified=$hasBeenModified, " +
                "fieldIdCm=$idCm, " +
                "fieldImage=$image, " +
                "fieldIsBookable=$isBookable, " +
                "fieldIsIncluded=$isIncluded, " +
                "fieldLocation=$location, " +
                "fieldLocationTitle=$locationTitle, " +
                "fieldMaxAge=$maxAge, " +
                "fieldMaxParticipantsCount=$maxParticipantsCount, " +
                "fieldMedia=$media, " +
                "fieldMinAge=$minAge, " +
                "fieldMinParticipantsCount=$minParticipantsCount, " +
                "fieldParticipantsCountList=$participantsCountList, " +
                "fieldPriceAmount=$priceAmount, " +
                "fieldPriceCurrencyCode=$priceCurrencyCode, " +
                "fieldReccurrence=$reccurrence, " +
                "fieldResort=$resort, " +
                "fieldSchedules=$schedules, " +
                "fieldScheduleTypes=$scheduleTypes, " +
                "fieldShop=$shop, " +
                "fieldStoryContent=$storyContent, " +
                "fieldStoryFile=$storyFile, " +
                "fieldTitleSlug=$titleSlug, " +
                "fieldTraitValDiscovery=$traitValDiscovery, " +
                "fieldTraitValFamily=$traitValFamily, " +
                "fieldTraitValThrill=$traitValThrill, " +
                "fieldTraitValWellness=$traitValWellness, " +
                "field_user_duration=$userDuration, " +
                "field_user_timeslot=$userTimeslot, " +
                "field_user_days=$userDays)"
    }


}
