/*
 * Reducer that sets activities to Loading and copies every other field; FetchActivities applies it
 * before fetching.
 */
package app.activities

import com.airbnb.mvrx.Loading
import com.elvavio.normerex.ui.activities.ActivitiesState

object ClearActivityMap : (ActivitiesState) -> ActivitiesState {
    override fun invoke(oldState: ActivitiesState): ActivitiesState =
        oldState.copy(
            activities = Loading()
        )
}
