/*
 * Fetches a trip's traits and converts CMS booking payloads and error bodies into domain results.
 * getTrip sends the auth header with the trait request and wraps each response in Traits.
 * parseError turns an error body into either a BookingStatus success or a Failure. toBooking
 * builds a Booking from a CmsBooking, using toTimeslot and activityCardMapper to assemble spa
 * upsells. All date fields are parsed with the one shared dateFormatter.
 */
package app.booking2

import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.cms.booking.param.CmsBooking
import app.cms.model.CmsBookingError
import app.cms.model.CmsError
import app.cms.spa.SpaUpsellContentTimeslot
import app.error.ErrorResponseParser
import app.net.model.ItemStats
import app.network.api.TripApi
import app.network.client.Failure
import app.network.client.Resource
import app.paragraph.mapping.ConfigurationHolder
import app.session.UserDataSource
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import app.util.nullToEmpty
import io.reactivex.Observable
import com.google.gson.Gson
import com.elvavio.normerex.domain.content.activitycard.ActivityCardMapper
import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.ImageFormat
import com.elvavio.normerex.domain.model.Timeslot
import com.elvavio.normerex.domain.model.Traits
import com.elvavio.normerex.domain.model.booking.Booking
import com.elvavio.normerex.domain.model.booking.BookingStatus
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.spa.SpaUpsell
import com.elvavio.normerex.domain.model.spa.UpSell
import com.google.gson.JsonSyntaxException
import com.elvavio.normerex.domain.model.paragraph.Block
import okhttp3.ResponseBody
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class BookingRepository(
    val api: TripApi,
    override val configurationProvider: ItemStats,
    val networkParameters: AuthHeaderProvider,
    val gson: Gson,
    private val errorHandler: ErrorResponseParser,
    private val login: UserDataSource,
    val networkCaller: NetworkFetcher,
    private val preferences: AppPreferences,
    private val navigator: AnalyticsTracker,
    private val activityCardMapper: ActivityCardMapper,
) : ConfigurationHolder {
    /**
     * The trailing Z is matched as a literal character, so parsed times keep the string's clock
     * values with no zone shift, and a string without exactly three fraction digits fails to
     * parse.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    fun getTrip(tripId: Long): Observable<Resource<Traits>> {
        // The header is read each time getTrip is called, so every request carries whatever
        // authorizationHeader() returns at that moment.
        return networkCaller.fetchMapped("cm.trip", api
            .getTraits(networkParameters.authorizationHeader(), tripId)) { Traits(it) }
    }

    /**
     * Reads the body once into a string, because ResponseBody.string() consumes it; the 2021
     * branch reuses that string instead of reading the body again. The tag is copied into every
     * Failure built here.
     */
    fun parseError(tag: String, responseBody: ResponseBody): Resource<BookingStatus> {
        return try {
            val string = responseBody.string()
            // A missing code falls through to the Resource.Error branch with cmsError passed as
            // is; a null result (an empty body) is an unparsable description.
            val cmsError = gson.fromJson(string, CmsError::class.java)

            // Codes that match no branch yield null from the when, so they also reach the
            // Resource.Error branch, where errorHandler builds the failure from the parsed
            // cmsError.
            cmsError?.code?.let<Int, Resource<BookingStatus>?> { errorCode ->
                when (errorCode) {
                    // The same string is parsed a second time as CmsBookingError: a non-null
                    // bookerId gives Busy, and no bookerId gives IgnorableBusy.
                    2021 -> {
                        val error = gson.fromJson(string, CmsBookingError::class.java)
                        if (error.bookerId != null) {
                            Resource.Success(BookingStatus.Busy)
                        } else {
                            Resource.Success(BookingStatus.IgnorableBusy)
                        }
                    }
                    2009, 2005 -> Resource.Success(BookingStatus.ActivityNotFound)
                    2018 -> Resource.Success(BookingStatus.NotAvailable)
                    2002 -> Resource.Success(BookingStatus.DateConditionFailed)
                    2003 -> Resource.Success(BookingStatus.Failed)
                    2019 -> Resource.Success(BookingStatus.NotCancellable)
                    else -> null
                }
            } ?: Resource.Error(if (cmsError == null) Failure.Server(tag, "Unable to parse JSON error description") else errorHandler.buildFailure(tag, cmsError))
        } catch (e: JsonSyntaxException) {
            // Only malformed JSON in either parse is caught here; an IOException from reading the
            // body is not caught.
            Resource.Error(Failure.Server(tag, "Unable to parse JSON error description"))
        }
    }

    /**
     * Returns null when ContentType.fromString gives null, which includes a missing type passed as
     * an empty string. startDate, endDate and createdAt must match dateFormatter, because a
     * mismatch throws instead of returning null.
     */
    fun toBooking(cmsBooking: CmsBooking): Booking? {
        val imageUrl = cmsBooking.contentImage
        // A thumbnail exists only when contentImage is set; imageTiny is a copy of the same image
        // in CARD_TINY format.
        val thumbnail =
            imageUrl?.let { Image("no", ImageFormat.CARD_BIG, it, configurationProvider.url, "0") }
        return ContentType.fromString(cmsBooking.contentType.orEmpty())?.let { contentType ->
            Booking(
                id = cmsBooking.id.orEmpty(),
                contentId = cmsBooking.contentId.orEmpty(),
                contentType = contentType,
                image = thumbnail,
                imageTiny = thumbnail?.copy(format = ImageFormat.CARD_TINY),
                title = cmsBooking.contentTitle.nullToEmpty(),
                startDate = LocalDateTime.parse(cmsBooking.startDate, dateFormatter),
                endDate = LocalDateTime.parse(cmsBooking.endDate, dateFormatter),
                timeslotId = cmsBooking.timeslotId,
                dateLabel = "",
                isSpa = cmsBooking.bookerId != null,
                spaUpSell =
                    cmsBooking.upsell?.let {
                        val resortId = cmsBooking.resortId.toString()
                        // Each upsell card is mapped with the booking's resort id and keeps its
                        // original key, and upsell timeslots look cards up by that key.
                        val contents =
                            it.contents.orEmpty().mapValues { (_, card) ->
                                with(activityCardMapper) { card.toActivityCard(resortId) }
                            }
                        // Timeslots whose nid has no card are dropped by mapNotNull. For example,
                        // upsellBefore with nids A and B, where contents holds only A, yields one
                        // UpSell.
                        SpaUpsell(
                            employeeId = it.employeeId,
                            upsellBefore =
                                it.upsellBefore.orEmpty().mapNotNull { upsellTimeslot ->
                                    contents[upsellTimeslot.nid]?.let { card ->
                                        UpSell(toTimeslot(upsellTimeslot), card.title, card.durationMinutes,
                                            card.image, card.imageTiny, card.contentSlug, card.price, card.currency)
                                    }
                                },
                            upsellAfter =
                                it.upsellAfter.orEmpty().mapNotNull { upsellTimeslot ->
                                    contents[upsellTimeslot.nid]?.let { card ->
                                        UpSell(toTimeslot(upsellTimeslot), card.title, card.durationMinutes,
                                            card.image, card.imageTiny, card.contentSlug, card.price, card.currency)
                                    }
                                },
                            contents = contents,
                        )
                    },
                bookerId = cmsBooking.bookerId,
                createdAt = LocalDateTime.parse(cmsBooking.createdAt, dateFormatter),
            )
        }
    }

    /**
     * The timeslot must be non-null; a null one throws here and aborts the whole toBooking call
     * that reached it.
     */
    fun toTimeslot(upsellTimeslot: SpaUpsellContentTimeslot): Timeslot {
        return Timeslot(upsellTimeslot.nid, upsellTimeslot.timeslot!!)
    }

    /**
     * The activities that fit the trip's traits, as "just for you" blocks; a block of an unknown
     * type comes as null.
     */
    @Suppress("UNCHECKED_CAST")
    fun getJustForYouCards(tripId: Long): Observable<Resource<List<Block?>>> =
        TripActivitiesLoader(this, tripId).invoke() as Observable<Resource<List<Block?>>>
}
