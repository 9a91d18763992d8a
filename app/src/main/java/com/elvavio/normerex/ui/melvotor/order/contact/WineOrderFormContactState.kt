/*
 * Holds the screen state for the contact step of a wine order: the resort and menu ids, an
 * optional trip id, the contact fields and email status, a flag for the missing-field popin, and
 * three async loads (menu, user profile, trip) that begin Uninitialized.
 */
package com.elvavio.normerex.ui.melvotor.order.contact

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.domain.model.content.OrderMenu
import com.elvavio.normerex.domain.model.user.UserProfile
import com.elvavio.normerex.ui.common.booking.book.BookingContactState
import com.elvavio.normerex.ui.common.model.StatusMessage

data class WineOrderFormContactState(
    val resortId: String,
    val menuId: String,
    val tripId: Long? = null,
    override val contactRoomNumber: String = "",
    override val contactPhoneNumber: String = "",
    override val contactEmail: String = "",
    override val emailState: StatusMessage = StatusMessage.Success(""),
    val showMissingFieldPopin: Boolean = false,
    val menu: Async<OrderMenu> = Uninitialized,
    val userProfile: Async<UserProfile> = Uninitialized,
    val trip: Async<Trip> = Uninitialized,
) : MvRxState, BookingContactState {
    /**
     * Builds a starting state from the args: only the resort and menu ids are copied, and every
     * other field keeps its default.
     */
    constructor(args: WineOrderFormContactArgs) : this(args.resortId, args.menuId)
}
