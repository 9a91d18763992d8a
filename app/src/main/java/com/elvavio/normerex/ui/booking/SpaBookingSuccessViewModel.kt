/*
 * Tracks up-sell add-ons booked on top of a spa booking, holding them in
 * SpaBookingSuccessState.spaUpSellBookingsSuccess. createUpSellBooking books a timeslot through
 * TripBookingService and appends each successful result to that list. deleteUpSellBooking finds
 * the stored booking for an up-sell, asks the service to cancel it and drops it from the list once
 * the cancel succeeds. isUpSellBooked reads the same list using the same timeslot match. So only
 * up-sells booked through this view model can later be reported as booked or deleted.
 */
package com.elvavio.normerex.ui.booking

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import app.analytics.tracking.AnalyticsTracker
import app.booking2.TripBookingService
import app.booking2.bookTripWithContact
import app.ui.base.BaseViewModel
import app.home.core.BookingDeleteStatus
import com.app.core.ui.toRequestGender
import app.util.mapState
import com.elvavio.normerex.domain.model.booking.BookingStatus
import com.elvavio.normerex.domain.model.spa.UpSell
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.KoinComponent
import org.koin.core.get
import com.airbnb.mvrx.withState

class SpaBookingSuccessViewModel(
    initialState: SpaBookingSuccessState,
    private val tripRepository: TripBookingService,
    navigator: AnalyticsTracker
) : BaseViewModel<SpaBookingSuccessState>(initialState, navigator) {

    /**
     * Koin resolves the two constructor dependencies by type, so TripBookingService and
     * AnalyticsTracker must be registered there.
     */
    companion object : MvRxViewModelFactory<SpaBookingSuccessViewModel, SpaBookingSuccessState>, KoinComponent {
        /**
         * Returning null gives MvRx no initial state from this factory, so create receives the
         * state MvRx builds by its own default rules.
         */
        override fun initialState(viewModelContext: ViewModelContext): SpaBookingSuccessState? = null
        override fun create(
            viewModelContext: ViewModelContext,
            state: SpaBookingSuccessState
        ): SpaBookingSuccessViewModel {
            return SpaBookingSuccessViewModel(state, get(), get())
        }
    }

    /**
     * Deletes a booked Up Sell from the booked Spa
     *
     * @param bookingState the current booking state
     * @param upSell the Up Sell that needs to be cancelled
     */
    fun deleteUpSellBooking(bookingState: BookingState, upSell: UpSell) {
        // With no tripId, or no stored booking matching the up-sell, nothing is sent and the state
        // stays unchanged.
        bookingState.tripId?.let { tripId ->
            val booking = withState(this) { state ->
                state.spaUpSellBookingsSuccess.firstOrNull {
                    // A stored booking matches only when both its contentId equals the timeslot id
                    // and its startDate equals the timeslot start time, so two bookings of one
                    // timeslot id at different times stay distinct.
                    it.booking?.contentId == upSell.timeslot.id
                            && it.booking?.startDate?.isEqual(upSell.timeslot.startTime) == true
                }
            }?.booking

            booking?.let {
                val deleteBookingResponse = tripRepository.cancelBooking(tripId,
                    it.id
                ).subscribeOn(
                    AndroidSchedulers.mainThread()
                )

                deleteBookingResponse.mapState {
                    BookingDeleteStatus(it, booking)
                }.executeDomainState {
                    // A fresh list is built from the current state, so the list held by the
                    // previous state object is never mutated.
                    val spaUpSellBookingsSuccess = mutableListOf<BookingStatus.Success>()
                    spaUpSellBookingsSuccess.addAll(this.spaUpSellBookingsSuccess)

                    // Remove Up Sell booking when it is deleted succesfully
                    if (it()?.status is BookingStatus.Success) {
                        // The booking to remove is found by booking id from the delete result, not
                        // by the timeslot match used above.
                        val bookingToRemove = spaUpSellBookingsSuccess.firstOrNull { success ->
                            success.booking?.id == it()?.booking?.id
                        }

                        bookingToRemove?.let {
                            spaUpSellBookingsSuccess.remove(it)
                        }
                    }

                    // The delete status is stored on every emission, including failures, while the
                    // list changes only after a successful cancel.
                    copy(
                        spaUpSellBookingsSuccess = spaUpSellBookingsSuccess,
                        upSellBookingDeleteStatus = it
                    )
                }
            }
        }
    }

    /**
     * Creates a UpSell booking for a booked spa slot
     *
     * @param bookingState the current booking state
     * @param upSellToBook the Up Sell to be booked
     */
    fun createUpSellBooking(bookingState: BookingState, upSellToBook: UpSell, employeeId: Int, force: Boolean) {
        // A booking is attempted only when both the timeslot id and the tripId are present;
        // otherwise the call does nothing.
        upSellToBook.timeslot.id?.let { timeslotId ->
            bookingState.tripId?.let { tripId ->
                tripRepository.bookTripWithContact(
                    tripId = tripId,
                    timeslotId = timeslotId,
                    timeslot = upSellToBook.timeslot,
                    force = force,
                    contactEmail = bookingState.contactEmail,
                    contactPhoneNumber = bookingState.contactPhoneNumber,
                    contactRoomNumber = bookingState.contactRoomNumber,
                    masseurGender = bookingState.masseurGender.toRequestGender(),
                    confirmed = false,
                    employeeId = employeeId
                ).executeDomainState {
                    val spaUpSellBookingsSuccessList = mutableListOf<BookingStatus.Success>()
                    spaUpSellBookingsSuccessList.addAll(spaUpSellBookingsSuccess)

                    (it() as? BookingStatus.Success)?.let {
                        // Only a successful result is appended, so a failed or in-progress booking
                        // leaves the list as it was but still updates upSellBookingStatus.
                        spaUpSellBookingsSuccessList.add(it)
                    }

                    copy(
                        spaUpSellBookingsSuccess = spaUpSellBookingsSuccessList,
                        upSellToBook = upSellToBook,
                        upSellBookingStatus = it
                    )
                }
            }
        }
    }

    /**
     * Uses the same contentId and start-time match as deleteUpSellBooking, so an up-sell reported
     * as booked here is one that the delete lookup can find.
     */
    fun isUpSellBooked(upSell: UpSell): Boolean =
        withState(this) { state ->
            state.spaUpSellBookingsSuccess.any {
                it.booking?.contentId == upSell.timeslot.id
                        && it.booking?.startDate?.isEqual(upSell.timeslot.startTime) == true
            }
        }
}
