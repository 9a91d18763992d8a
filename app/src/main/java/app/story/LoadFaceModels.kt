package app.story

import app.spa.availability.SpaAvailabilityNetwork
import com.elvavio.normerex.ui.story.StoryState
import com.elvavio.normerex.ui.story.StoryViewModel
import org.koin.core.get

/**
 * Loads the face photos of the state's trip's travellers into faceModels; without a trip id
 * nothing is loaded.
 */
class LoadFaceModels(private val viewModel: StoryViewModel) : (StoryState) -> Unit {
    override fun invoke(state: StoryState) {
        val tripId = state.tripId ?: return
        with(viewModel) {
            get<SpaAvailabilityNetwork>().getFaceModels(tripId).executeDomainState { copy(faceModels = it) }
        }
    }
}
