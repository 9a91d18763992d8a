package app.story

import com.elvavio.normerex.ui.story.StoryState
import com.elvavio.normerex.ui.story.StoryViewModel

/**
 * Loads the resort of the story into syleNor.
 */
class LoadSyleNor(private val viewModel: StoryViewModel) : (StoryState) -> Unit {
    override fun invoke(state: StoryState) {
        with(viewModel) {
            resortRepository.resort(state.resortId).executeDomainState { copy(syleNor = it) }
        }
    }
}
