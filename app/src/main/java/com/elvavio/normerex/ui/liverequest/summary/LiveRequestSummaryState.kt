/*
 * Holds the summary screen's MvRx state. It carries the identifiers from the args, the contact
 * fields required by BookingContactState, and Async slots for sending, category info, resort, user
 * profile and trip, all starting Uninitialized. summary holds the text lines the fragment renders
 * in order.
 */
package com.elvavio.normerex.ui.liverequest.summary

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.NoValue
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.domain.model.taxonomy.LiveRequestSelector
import com.elvavio.normerex.domain.model.user.UserProfile
import com.elvavio.normerex.ui.common.booking.book.BookingContactState
import com.elvavio.normerex.ui.common.model.StatusMessage

data class LiveRequestSummaryState(
        val resortId: String,
        val tripId: Long,
        val categoryId: String,
        override val contactRoomNumber: String = "",
        override val contactPhoneNumber: String = "",
        override val contactEmail: String = "",
        override val emailState: StatusMessage = StatusMessage.Success(""),
        val sendingResult: Async<NoValue> = Uninitialized,
        val info: Async<LiveRequestSelector> = Uninitialized,
        val summary: List<String> = emptyList(),
        val resort: Async<SyleNor> = Uninitialized,
        val userProfile: Async<UserProfile> = Uninitialized,
        val trip: Async<Trip> = Uninitialized
) : MvRxState, BookingContactState {

    /**
     * Lets MvRx build the initial state from the screen args. Contact fields start empty, and
     * emailState starts as a Success with empty text.
     */
    constructor(args: LiveRequestSummaryArgs) : this(
            resortId = args.resortId,
            tripId = args.tripId,
            categoryId = args.categoryId
    )
}
