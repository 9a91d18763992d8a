/*
 * State callback that requests the card for this resort and activityId, unless a card load is
 * already running. SetAsyncThree then stores each Async result in activityCard.
 */
package app.activities

import com.airbnb.mvrx.Loading
import com.elvavio.normerex.ui.activities.ActivitiesState
import com.elvavio.normerex.ui.activities.ActivitiesViewModel

class LoadActivityCard(private val viewModel: ActivitiesViewModel, private val activityId: String) : (ActivitiesState) -> Unit {
    override fun invoke(state: ActivitiesState) {
        if (state.activityCard !is Loading) {
            with(viewModel) {
                activityCardRepository.getActivityCard(state.resortId, activityId).executeDomainState(stateReducer = SetAsyncThree)
            }
        }
    }
}
