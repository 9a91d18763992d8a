/*
 * Immutable screen state for booking an activity, read and updated through MvRx. Each remote load
 * (activity card, timeslots, booking status, days, trip, profile, spa availability) is an Async
 * that starts Uninitialized and moves through loading to success or failure. Paging counts, the
 * user's day and timeslot picks, and popin and checkbox flags sit beside these loads. The contact
 * and popin fields are shared with other booking screens through BookingPopinState and
 * BookingContactState.
 */
package com.elvavio.normerex.ui.booking

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.Day
import com.elvavio.normerex.domain.model.Timeslot
import com.elvavio.normerex.domain.model.Timeslots
import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.domain.model.booking.BookingStatus
import com.elvavio.normerex.domain.model.content.ActivityCard
import com.elvavio.normerex.domain.model.spa.SpaAvailability
import com.elvavio.normerex.domain.model.user.UserProfile
import com.elvavio.normerex.ui.common.booking.book.BookingContactState
import com.elvavio.normerex.ui.common.booking.book.BookingPopinState
import com.elvavio.normerex.ui.common.model.StatusMessage

/**
 * Every change is made with copy, so equal states compare equal. The defaults start paging at 10
 * timeslots and 5 days, with numberOfSlotsMinimum also 10.
 */
data class BookingState(
    override val resortId: String,
    val contentId: String,
    val tripId: Long?,
    override val activityCard: Async<ActivityCard> = Uninitialized,
    val timeslots: Async<Timeslots> = Uninitialized,
    val bookingStatus: Async<BookingStatus> = Uninitialized,
    val timeslotsToShowCount: Int = 10,
    val moreTimeslotsAvailable: Boolean = false,
    override val activityType: ActivityType = ActivityType.OTHER,
    val masseurGender: MasseurGender? = null,
    val bookingDays: Async<List<Day>> = Uninitialized,
    val selectedDay: Day? = null,
    val selectedTimeslot: Timeslot? = null,
    val trip: Async<Trip> = Uninitialized,
    val userProfile: Async<UserProfile> = Uninitialized,
    val daysToShowCount: Int = 5,
    override val emailState: StatusMessage = StatusMessage.Success(""),
    override val contactEmail: String = "",
    override val contactRoomNumber: String = "",
    override val contactPhoneNumber: String = "",
    val activateConfirmedButton: Boolean = false,
    val moreDaysAvailable: Boolean = false,
    val spaAvailability: Async<SpaAvailability> = Uninitialized,
    val spaTimeSlots: Timeslots? = null,
    val showBookMedicalContraindication: Boolean = false,
    val isCheckedBookMedicalContraindication: Boolean = false,
    val isShowedCheckedBookMedicalContraindication: Boolean = false,
    val showMissingFieldPopin: Boolean = false,
    val lastVisitedResort: String? = null,
    val numberOfSlotsMinimum: Int = 10,
    val shouldNotifyAboutSlots: Boolean = false) : MvRxState, BookingPopinState, BookingContactState {

    // MvRx builds the first state from the screen's BookingArgs through this constructor. Only the
    // ids are set; tripId may stay null, and every other field takes its default.
    constructor(args: BookingArgs): this(
        resortId = args.resortId,
        contentId = args.contentId,
        tripId = args.tripId)

}
