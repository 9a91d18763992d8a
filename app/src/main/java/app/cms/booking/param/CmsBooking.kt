/*
 * Holds a booking record that Gson fills from JSON by reflection, matching mostly snake_case keys
 * (plus createdAt and updatedAt) to fields. The no-argument constructor first sets every field to
 * null or 0, so keys absent from the JSON keep those defaults. Only some fields are public.
 * Equality, hashing and the string form cover all fields, private ones included, in the same
 * order.
 */
package app.cms.booking.param

import app.cms.model2.CmsTaxoRef
import app.cms.spa.SpaUpsell2
import com.google.gson.annotations.SerializedName

/**
 * The fields are declared val yet filled by Gson, which sets backing fields through reflection
 * regardless of val. The values seen after parsing therefore come from the JSON, not from the
 * initializers.
 */
class CmsBooking {
    @SerializedName("id")
    val id: String? = null
    /**
     * sub, tripId and resortId are non-null Int. A missing key, or a JSON null, leaves 0, which
     * cannot be told apart from a real 0.
     */
    @SerializedName("sub")
    private val sub: Int = 0
    @SerializedName("trip_id")
    private val tripId: Int = 0
    @SerializedName("resort_id")
    val resortId: Int = 0
    @SerializedName("timeslot_id")
    val timeslotId: String? = null
    @SerializedName("start_date")
    val startDate: String? = null
    @SerializedName("end_date")
    val endDate: String? = null
    @SerializedName("content_type")
    val contentType: String? = null
    @SerializedName("content_id")
    val contentId: String? = null
    @SerializedName("content_title")
    val contentTitle: String? = null
    @SerializedName("content_image")
    val contentImage: String? = null
    /**
     * Unlike the other numeric ids, bookerId is a nullable Int, so an absent booker stays null
     * rather than 0.
     */
    @SerializedName("booker_id")
    val bookerId: Int? = null
    /**
     * Typed Any, so Gson fills this with whatever generic form the JSON holds, such as a map,
     * list, string, double or boolean. Equality then depends on those types' own equals.
     */
    @SerializedName("associated_media")
    private val associatedMedia: Any? = null
    @SerializedName("associated_content_id")
    private val associatedContentId: String? = null
    @SerializedName("associated_content_type")
    private val associatedContentType: String? = null
    @SerializedName("trait_discovery")
    private val traitDiscovery: Any? = null
    @SerializedName("trait_family")
    private val traitFamily: Any? = null
    @SerializedName("trait_thrill")
    private val traitThrill: Any? = null
    @SerializedName("trait_wellness")
    private val traitWellness: Any? = null
    @SerializedName("createdAt")
    val createdAt: String? = null
    @SerializedName("updatedAt")
    private val updatedAt: String? = null
    @SerializedName("duration")
    private val duration: String? = null
    @SerializedName("content_media")
    private val contentMedia: Any? = null
    @SerializedName("content_activity_category")
    private val contentActivityCategory: CmsTaxoRef? = null

    @SerializedName("upsell")
    val upsell : SpaUpsell2? = null

    /**
     * Compares all 25 fields, private ones included, with ==, which treats two nulls as equal and
     * otherwise calls equals. The CmsTaxoRef and SpaUpsell2 fields rely on those classes' equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is CmsBooking) {
            if (id == other.id &&
                sub == other.sub &&
                tripId == other.tripId &&
                resortId == other.resortId &&
                timeslotId == other.timeslotId &&
                startDate == other.startDate &&
                endDate == other.endDate &&
                contentType == other.contentType &&
                contentId == other.contentId &&
                contentTitle == other.contentTitle &&
                contentImage == other.contentImage &&
                bookerId == other.bookerId &&
                associatedMedia == other.associatedMedia &&
                associatedContentId == other.associatedContentId &&
                associatedContentType == other.associatedContentType &&
                traitDiscovery == other.traitDiscovery &&
                traitFamily == other.traitFamily &&
                traitThrill == other.traitThrill &&
                traitWellness == other.traitWellness &&
                createdAt == other.createdAt &&
                updatedAt == other.updatedAt &&
                duration == other.duration &&
                contentMedia == other.contentMedia &&
                contentActivityCategory == other.contentActivityCategory &&
                upsell == other.upsell
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // A null id starts the hash at 0, and each nullable field below likewise adds 0 when null.
        var result = id?.hashCode() ?: 0
        // The Int fields are added as themselves. With id null and sub 2, result becomes 31 * 0 +
        // 2 = 2, then 31 * 2 + tripId. Int overflow wraps around without error.
        result = 31 * result + sub
        result = 31 * result + tripId
        result = 31 * result + resortId
        result = 31 * result + (timeslotId?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + (contentId?.hashCode() ?: 0)
        result = 31 * result + (contentTitle?.hashCode() ?: 0)
        result = 31 * result + (contentImage?.hashCode() ?: 0)
        result = 31 * result + (bookerId?.hashCode() ?: 0)
        // These hash the same generic values that equals compares, so equal bookings still hash
        // alike.
        result = 31 * result + (associatedMedia?.hashCode() ?: 0)
        result = 31 * result + (associatedContentId?.hashCode() ?: 0)
        result = 31 * result + (associatedContentType?.hashCode() ?: 0)
        result = 31 * result + (traitDiscovery?.hashCode() ?: 0)
        result = 31 * result + (traitFamily?.hashCode() ?: 0)
        result = 31 * result + (traitThrill?.hashCode() ?: 0)
        result = 31 * result + (traitWellness?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (contentMedia?.hashCode() ?: 0)
        result = 31 * result + (contentActivityCategory?.hashCode() ?: 0)
        result = 31 * result + (upsell?.hashCode() ?: 0)

        return result
    }
    override fun toString(): String {
        // The private fields appear here too. The last entry is labelled upSell although the
        // property is upsell, so searches of logged output must use that spelling.
        return "CmsBooking(id=$id, " +
                "sub=$sub, " +
                "tripId=$tripId, " +
                "resortId=$resortId, " +
                "timeslotId=$timeslotId, " +
                "startDate=$startDate, " +
                "endDate=$endDate, " +
                "contentType=$contentType, " +
                "contentId=$contentId, " +
                "contentTitle=$contentTitle, " +
                "contentImage=$contentImage, " +
                "bookerId=$bookerId, " +
                "associatedMedia=$associatedMedia, " +
                "associatedContentId=$associatedContentId, " +
                "associatedContentType=$associatedContentType, " +
                "traitDiscovery=$traitDiscovery, " +
                "traitFamily=$traitFamily, " +
                "traitThrill=$traitThrill, " +
                "traitWellness=$traitWellness, " +
                "createdAt=$createdAt, " +
                "updatedAt=$updatedAt, " +
                "duration=$duration, " +
                "contentMedia=$contentMedia, " +
                "contentActivityCategory=$contentActivityCategory, " +
                "upSell=$upsell)"
    }



}
