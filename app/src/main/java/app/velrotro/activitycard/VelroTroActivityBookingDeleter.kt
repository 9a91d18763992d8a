/*
 * Cancels the booking of the loaded activity in the current trip. The result is observed on the
 * main thread and goes through BookingStatusMapper(booking) into a BookingDeleteStatus, which the
 * lambda copies into deleteStatus.
 */
package app.velrotro.activitycard

import app.util.mapState
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardState
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class VelroTroActivityBookingDeleter(
    private val viewModel: VelroTroActivityCardViewModel
) : ((@JvmSuppressWildcards VelroTroActivityCardState) -> Unit) {

    override fun invoke(state: VelroTroActivityCardState) {
        val contentId = state.currentTripId
        val activity = state.createdActivity()
        // contentId holds the trip id. Nothing is sent when the trip id is null, when
        // createdActivity() returns null or when the activity has no booking.
        if (contentId != null && activity != null) {
            val booking = activity.booking
            if (booking != null) {
                with(viewModel) {
                    viewModel.tripRepository.cancelBooking(contentId, booking.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .mapState(BookingStatusMapper(booking) as (com.elvavio.normerex.domain.model.booking.BookingStatus) -> app.home.core.BookingDeleteStatus)
                    .executeDomainState { copy(deleteStatus = it) }
                }
            }
        }
    }
}
