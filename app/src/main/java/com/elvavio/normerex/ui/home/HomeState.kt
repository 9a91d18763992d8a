/*
 * Holds the immutable Mavericks (MvRx) state for the home screen. Each piece of loaded data, such
 * as resort info, weather, user profile, content, or booking and delete results, sits in its own
 * Async field that starts as Uninitialized. That way loading, success and failure are tracked per
 * field. Plain flags and nullable fields carry UI choices such as the share popin, badge count,
 * bottom bar mode and cache loading progress.
 */
package com.elvavio.normerex.ui.home

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import app.booking2.ContextualMessage
import app.home.core.BookingDeleteStatus
import com.elvavio.normerex.domain.model.Day
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.domain.model.Signature
import com.elvavio.normerex.domain.model.Timeslot
import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.domain.model.Weather
import com.elvavio.normerex.domain.model.booking.BookingStatus
import com.elvavio.normerex.domain.model.content.ActivityCard
import com.elvavio.normerex.domain.model.content.HomeContent
import com.elvavio.normerex.domain.model.content.ResortInfo
import com.elvavio.normerex.domain.model.content.ixdatec.CurrentIxdatec
import com.elvavio.normerex.domain.model.user.UserProfile
import com.elvavio.normerex.domain.navigation.BottomBarMode
import com.elvavio.normerex.ui.booking.ActivityType
import com.elvavio.normerex.ui.common.booking.book.BookingPopinState

/**
 * resortId, activityCard and activityType override BookingPopinState members, so booking popin
 * code can read them from this state. scrollToContent has no default, so every construction must
 * supply it.
 */
data class HomeState(
    override val resortId: String,
    val tripId: Long,
    val resortInfo: Async<ResortInfo> = Uninitialized,
    val syleNor: Async<SyleNor> = Uninitialized,
    val weather: Async<Weather> = Uninitialized,
    val currentIxdatec: Async<CurrentIxdatec> = Uninitialized,
    val userProfile: Async<UserProfile> = Uninitialized,
    val day: Async<Day> = Uninitialized,
    val contextualMessage: Async<ContextualMessage> = Uninitialized,
    val content: Async<HomeContent> = Uninitialized,
    val contentRefreshStatus: Async<HomeContent> = Uninitialized,
    val signatures: Async<List<Signature>> = Uninitialized,
    val bookingStatus: Async<BookingStatus> = Uninitialized,
    val deleteStatus: Async<BookingDeleteStatus> = Uninitialized,
    override val activityCard: Async<ActivityCard> = Uninitialized,
    val currentTrip: Async<Trip> = Uninitialized,
    val isTripInProgress: Boolean = false,
    val readyToGoContentId: String? = null,
    val readyToGoTimeslot: Timeslot? = null,
    val showSharePopin: Boolean = false,
    val scrollToContent: Boolean,
    val badgeCount: Long = 0L,
    val mode: BottomBarMode = BottomBarMode.CONNECTED,
    override val activityType: ActivityType = ActivityType.OTHER,
    val isLoadingCacheContent: Boolean = false,
    val isLoadedCacheContent: Boolean = false,
) : MvRxState, BookingPopinState {
    /**
     * Builds the initial state from HomeArgs by copying only resortId, tripId and scrollToContent.
     * Every other field takes its default: Uninitialized, false, null, 0L, CONNECTED or OTHER.
     */
    constructor(args: HomeArgs) : this(
        resortId = args.resortId,
        tripId = args.tripId,
        scrollToContent = args.scrollToContent,
    )
}
