/*
 * Fetches the timeslots for the state's resort and content, delivers them on the Android main
 * thread and stores them through ActivityCardBookingUpdater in timeslots.
 */
package app.activitycard

import com.elvavio.normerex.ui.activitycard.ActivityCardState
import com.elvavio.normerex.ui.activitycard.ActivityCardViewModel
import com.airbnb.mvrx.Loading as m
import io.reactivex.android.schedulers.AndroidSchedulers

class TimeslotsLoader(private val viewModel: ActivityCardViewModel) : (ActivityCardState) -> Unit {

    override fun invoke(state: ActivityCardState) {
        // No new request is made while timeslots already holds Loading.
        if (state.timeslots !is m) {
            with(viewModel) {
                viewModel.resortRepository.timeslots(state.resortId, state.contentId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .executeDomainState(andThen = ActivityCardBookingUpdater)
            }
        }
    }
}
