/*
 * Holds the MvRx state of the order form: the ids from the arguments, an optional trip id, the
 * contact fields required by BookingContactState, and three async loads. Each load starts as
 * Uninitialized, which the fragment treats as nothing to render.
 */
package com.elvavio.normerex.ui.roomservice.order

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.domain.model.content.OrderMenu
import com.elvavio.normerex.domain.model.user.UserProfile
import com.elvavio.normerex.ui.common.booking.book.BookingContactState
import com.elvavio.normerex.ui.common.model.StatusMessage

data class RoomServiceOrderFormState(
    val resortId: String,
    val menuId: String,
    val tripId: Long? = null,
    override val contactRoomNumber: String = "",
    override val contactPhoneNumber: String = "",
    override val contactEmail: String = "",
    override val emailState: StatusMessage = StatusMessage.Success(""),
    val menu: Async<OrderMenu> = Uninitialized,
    val userProfile: Async<UserProfile> = Uninitialized,
    val trip: Async<Trip> = Uninitialized
) : MvRxState, BookingContactState {
    /**
     * Only the two ids come from the args; every other field keeps its default.
     */
    constructor(args: RoomServiceOrderFormArgs) : this(args.resortId, args.menuId)
}
