/*
 * Starts two independent loads for the activity card screen, one for the card itself and one for
 * the resort. Each is handed to executeDomainState with an updater that writes the result into its
 * own state field.
 */
package app.activitycard

import com.elvavio.normerex.ui.activitycard.ActivityCardState
import com.elvavio.normerex.ui.activitycard.ActivityCardViewModel
import com.airbnb.mvrx.Loading as m
import io.reactivex.android.schedulers.AndroidSchedulers

class ActivityCardDataLoader(private val viewModel: ActivityCardViewModel) : (ActivityCardState) -> Unit {

    override fun invoke(state: ActivityCardState) {
        // Skipped while the field holds Loading; Uninitialized, Success and Fail all start a new
        // request, so an already loaded card is fetched again.
        if (state.activityCard !is m) {
            with(viewModel) {
                viewModel.activityCardRepository.getActivityCard(state.resortId, state.contentId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .executeDomainState(andThen = ActivityCardStateUpdater)
            }
        }

        if (state.syleNor !is m) {
            with(viewModel) {
                viewModel.resortRepository.resort(state.resortId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .executeDomainState(andThen = ActivityCardSyleNorUpdater)
            }
        }
    }
}
