/*
 * Reducer that copies the language from viewModel.preferences into the state and reads the
 * preferences again on every call; no other field changes.
 */
package app.activitycard

import com.elvavio.normerex.ui.activitycard.ActivityCardState
import com.elvavio.normerex.ui.activitycard.ActivityCardViewModel

class ActivityCardContentLoader(
    private val viewModel: ActivityCardViewModel
) : ((@JvmSuppressWildcards ActivityCardState) -> ActivityCardState) {

    override fun invoke(state: ActivityCardState): ActivityCardState {
        return state.copy(
            language = viewModel.preferences.getLanguage()
        )
    }
}
