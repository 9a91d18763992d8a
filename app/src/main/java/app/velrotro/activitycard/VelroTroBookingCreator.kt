/*
 * Books the loaded activity's timeslot into the current trip as ContentType.USER_CREATED content.
 * It passes createdActivityId and the constructor's forceRefresh to bookTrip and hands the result
 * to executeDomainState with VelroTroActivityAsyncSetter.
 */
package app.velrotro.activitycard

import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardState
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardViewModel
import com.airbnb.mvrx.Loading as m

class VelroTroBookingCreator(
    private val viewModel: VelroTroActivityCardViewModel,
    private val forceRefresh: Boolean
) : ((@JvmSuppressWildcards VelroTroActivityCardState) -> Unit) {

    override fun invoke(state: VelroTroActivityCardState) {
        val contentId = state.currentTripId
        val activity = state.createdActivity()
        // Needs a loaded activity with a timeslot and a trip id, and is skipped while
        // bookingStatus is Loading so that a pending booking is not sent twice.
        if (activity != null && activity.timeslot != null && contentId != null && state.bookingStatus !is m) {
            with(viewModel) {
                viewModel.tripRepository.bookTrip(
                    contentId,
                    state.createdActivityId,
                    activity.timeslot,
                    forceRefresh,
                    ContentType.USER_CREATED
                ).executeDomainState(stateReducer = VelroTroActivityAsyncSetter)
            }
        }
    }
}
