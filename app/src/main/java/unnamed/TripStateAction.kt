package unnamed

import app.cache.prefs.AppPreferences
import com.elvavio.normerex.ui.story.StoryState
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * Sets the story's trip. 0 (no trip id given): the current trip of the preferences. 1 (a trip id
 * given): the story is a past one unless it is the current trip.
 */
class TripStateAction(private val kind: Int, private val owner: Any) : (StoryState) -> StoryState, KoinComponent {
    override fun invoke(state: StoryState): StoryState {
        val currentTripId = get<AppPreferences>().getCurrentTripId()
        return if (kind == 0) {
            state.copy(tripId = currentTripId)
        } else {
            state.copy(isPastStory = state.tripId != currentTripId)
        }
    }
}
