package app.story

import com.airbnb.mvrx.Success
import com.elvavio.normerex.ui.story.StoryState
import com.elvavio.normerex.ui.story.StoryViewModel

/**
 * Reloads the favourite photos of the state's trip and flags them in the loaded story; without a
 * trip id nothing is loaded.
 */
class LoadTripStatus(private val viewModel: StoryViewModel) : (StoryState) -> Unit {
    override fun invoke(state: StoryState) {
        val tripId = state.tripId ?: return
        with(viewModel) {
            userServicesRepository.favorites(tripId).executeDomainState(disableLoading = true, reportErrors = false) {
                if (it is Success) ApplyFavoritesState(viewModel).invoke(this) else this
            }
        }
    }
}
