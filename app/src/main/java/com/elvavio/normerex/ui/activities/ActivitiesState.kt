/*
 * Holds the immutable MvRx state of the activities screen: the activity list and its filtered
 * copy, the day and schedule-type filters, the user's trip and bookings, and the booking popin
 * fields. The popin fields are resortId, activityCard and activityType, which the
 * BookingPopinState interface requires. Every Async field starts Uninitialized, and every field
 * except seminarId, resortId, tripId and activeTab has a default.
 */
package com.elvavio.normerex.ui.activities

import app.activities.AllScheduleTypes
import app.home.core.BookingDeleteStatus
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.Timeslot
import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.domain.model.activities.VelroTroActivityCard
import com.elvavio.normerex.domain.model.booking.BookingStatus
import com.elvavio.normerex.domain.model.booking.Bookings
import com.elvavio.normerex.domain.model.content.ActivityCard
import com.elvavio.normerex.domain.model.seminar.GenericActivity
import com.elvavio.normerex.domain.model.seminar.LocalisedDay
import com.elvavio.normerex.domain.model.taxonomy.ScheduleType
import com.elvavio.normerex.ui.booking.ActivityType
import com.elvavio.normerex.ui.common.booking.book.BookingPopinState
import org.threeten.bp.LocalDate

/**
 * Both filter indexes default to 0, which is the only entry in the default days list and in the
 * default scheduleTypes list. So a fresh state never indexes past either list. Any change to those
 * defaults must keep index 0 valid.
 */
data class ActivitiesState(
        val seminarId: Long?,
        override val resortId: String,
        val activities: Async<List<GenericActivity>> = Uninitialized,
        val activitiesFiltered: List<GenericActivity> = emptyList(),
        // Single placeholder day (today, no label) until the real days are loaded
        val days: List<LocalisedDay> = listOf(LocalisedDay(LocalDate.now(), "")),
        val dayFilterIndex: Int = 0,
        val scheduleTypes: List<ScheduleType> = listOf(AllScheduleTypes.ALL),
        val scheduleTypeFilterIndex: Int = 0,
        val tripId: Long?,
        val userLoggedInState: LoggingState = LoggingState.UNKNOWN,
        val isTripInProgress: Boolean = false,
        val currentTrip: Async<Trip> = Uninitialized,
        val bookings: Async<Bookings> = Uninitialized,
        override val activityCard: Async<ActivityCard> = Uninitialized,
        override val activityType: ActivityType = ActivityType.OTHER,
        val bookingStatus: Async<BookingStatus> = Uninitialized,
        val deleteStatus: Async<BookingDeleteStatus> = Uninitialized,
        val bookingActivityId: String? = null,
        val timeslotBookingActivityId: Timeslot? = null,
        val activeTab: ActivityScheduleTab,
        val createdActivities: Async<List<VelroTroActivityCard>> = Uninitialized
) : MvRxState, BookingPopinState {

    /**
     * Builds the initial state from screen arguments, copying only the four fields that have no
     * default; args.tab becomes activeTab. Every other field keeps its default, so data fields
     * start Uninitialized or empty.
     */
    constructor(args: ActivitiesArgs) : this(
            seminarId = args.seminarId,
            resortId = args.resortId,
            tripId = args.tripId,
            activeTab = args.tab
    )
}
