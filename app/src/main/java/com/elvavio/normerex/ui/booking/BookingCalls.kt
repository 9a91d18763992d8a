package com.elvavio.normerex.ui.booking

import app.booking2.TripBookingService
import app.network.client.Resource
import com.elvavio.normerex.domain.model.Timeslot
import com.elvavio.normerex.domain.model.booking.BookingStatus
import io.reactivex.Observable

/**
 * The booking calls as BookingViewModel makes them, with Kotlin's default arguments: the content
 * booked is an activity card, force tells the server to accept an overlap with another booking
 * of the trip, and a spa booking sends its contact, therapist gender and upsell flag.
 */
@Suppress("UNCHECKED_CAST")
fun TripBookingService.bookTripWithContact(
    tripId: Long,
    contentId: String,
    selectedTimeslot: Timeslot,
    force: Boolean,
    contactEmail: String,
    contactPhoneNumber: String,
    contactRoomNumber: String,
    genderId: String?,
    upsell: Boolean
): Observable<Resource<BookingStatus>> = TripBookingService.`bookTripWithContact$default`(
    this, tripId, contentId, selectedTimeslot, force, null, contactEmail, contactPhoneNumber,
    contactRoomNumber, genderId.orEmpty(), upsell, null, 16 or 1024
) as Observable<Resource<BookingStatus>>

@Suppress("UNCHECKED_CAST")
fun TripBookingService.bookTripWithDefaults(tripId: Long, contentId: String, selectedTimeslot: Timeslot, force: Boolean): Observable<Resource<BookingStatus>> =
    TripBookingService.`bookTripWithDefaults$default`(this, tripId, contentId, selectedTimeslot, force, null, 16) as Observable<Resource<BookingStatus>>
