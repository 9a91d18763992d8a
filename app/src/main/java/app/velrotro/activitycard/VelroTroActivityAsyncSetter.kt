/*
 * Reducer that VelroTroBookingCreator hands to executeDomainState, so the Async result of its
 * bookTrip call is written back into the card state.
 */
package app.velrotro.activitycard

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.booking.BookingStatus
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardState

/**
 * Holds no state, so this one shared instance serves every booking call.
 */
object VelroTroActivityAsyncSetter : ((@JvmSuppressWildcards VelroTroActivityCardState, @JvmSuppressWildcards Async<BookingStatus>) -> VelroTroActivityCardState) {
    /**
     * The Async value is stored unchanged; while it is a Loading, VelroTroBookingCreator skips any
     * further booking.
     */
    override fun invoke(activityCardState: VelroTroActivityCardState, addedByState: Async<BookingStatus>): VelroTroActivityCardState {
        // Stores the booking result in bookingStatus; other fields stay as they were.
        return activityCardState.copy(bookingStatus = addedByState)
    }
}
