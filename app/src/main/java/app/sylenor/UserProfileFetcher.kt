/*
 * Fetches the user profile through the view model's user repository and reduces the result into
 * userProfile, without reading anything from the incoming state.
 */
package app.sylenor

import com.elvavio.normerex.ui.sylenor.SyleNorState
import com.elvavio.normerex.ui.sylenor.SyleNorViewModel

/**
 * Loads the signed-in guest's profile into userProfile.
 */
class UserProfileFetcher(private val viewModel: SyleNorViewModel) : Function1<SyleNorState, Unit> {
    override fun invoke(state: SyleNorState) {
        with(viewModel) {
            userRepository.getUserProfile().executeDomainState(stateReducer = { copy(userProfile = it) })
        }
    }
}
