package app.velrotro.activitycard

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardState

object VelroTroActivityAsyncSetter : ((@JvmSuppressWildcards VelroTroActivityCardState, @JvmSuppressWildcards Async<Any>) -> VelroTroActivityCardState) {
    override fun invoke(activityCardState: VelroTroActivityCardState, addedByState: Async<Any>): VelroTroActivityCardState {
        // Stores the booking result in bookingStatus; other fields stay as they were.
        return activityCardState.copy(bookingStatus = addedByState)
    }
}
