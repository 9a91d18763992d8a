/*
 * Holds immutable state for choosing and booking an activity: the card and booking status are
 * Async values starting Uninitialized, and each user choice stays null until picked.
 */
package com.elvavio.normerex.ui.cyralor

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.Day
import com.elvavio.normerex.domain.model.booking.BookingStatus
import com.elvavio.normerex.domain.model.content.ActivityCard
import com.elvavio.normerex.domain.model.taxonomy.ActivityLevel
import com.elvavio.normerex.ui.booking.ActivityType
import com.elvavio.normerex.ui.common.booking.book.BookingPopinState
import org.threeten.bp.Duration
import org.threeten.bp.LocalTime

/**
 * Three properties override BookingPopinState, so a booking popin can read resort, card and
 * activity type from this state.
 */
data class CyraLorState(
    override val resortId: String,
    val contentId: String,
    val tripId: Long?,
    override val activityCard: Async<ActivityCard> = Uninitialized,
    val bookingStatus: Async<BookingStatus> = Uninitialized,
    val selectedDuration: Duration? = null,
    val selectedLevel: ActivityLevel? = null,
    val selectedPlayerCount: Int? = null,
    val selectedDay: Day? = null,
    val selectedTimeslot: LocalTime? = null,
    override val activityType: ActivityType = ActivityType.GM_CREATED_CREATE,
) : MvRxState, BookingPopinState {

    /**
     * Builds the initial state from the args; all other fields keep their defaults, so nothing is
     * loaded or selected yet.
     */
    constructor(args: CyraLorArgs) : this(
        resortId = args.resortId,
        contentId = args.contentId,
        tripId = args.tripId,
    )
}
