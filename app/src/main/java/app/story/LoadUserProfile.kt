/*
 * Subscribes to the user repository's profile and writes the result, as an Async, into the story
 * state.
 */
package app.story

import com.elvavio.normerex.ui.story.StoryState
import com.elvavio.normerex.ui.story.StoryViewModel

/**
 * Loads the signed-in guest's profile into userProfile.
 */
class LoadUserProfile(private val viewModel: StoryViewModel) : (StoryState) -> Unit {
    override fun invoke(state: StoryState) {
        with(viewModel) {
            // The state argument is not read.
            userRepository.observeUserProfile().executeDomainState { copy(userProfile = it) }
        }
    }
}
