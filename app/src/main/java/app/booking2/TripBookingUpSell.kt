package app.booking2

import app.network.client.Resource
import com.elvavio.normerex.domain.model.Timeslot
import com.elvavio.normerex.domain.model.booking.BookingStatus
import com.elvavio.normerex.domain.model.content.ContentType
import io.reactivex.Observable

/**
 * Books a spa up-sell: the up-sell's timeslot id is the content it books. confirmed goes out as
 * the request's upsell flag, so a booked up-sell asks for no further up-sells.
 */
@Suppress("UNCHECKED_CAST")
fun TripBookingService.bookTripWithContact(
    tripId: Long,
    timeslotId: String,
    timeslot: Timeslot,
    force: Boolean,
    contactEmail: String,
    contactPhoneNumber: String,
    contactRoomNumber: String,
    masseurGender: String,
    confirmed: Boolean,
    employeeId: Int
): Observable<Resource<BookingStatus>> = TripBookingService.`bookTripWithContact$default`(
    this, tripId, timeslotId, timeslot, force, ContentType.ACTIVITY_CARD, contactEmail,
    contactPhoneNumber, contactRoomNumber, masseurGender, confirmed, employeeId, 0
) as Observable<Resource<BookingStatus>>
