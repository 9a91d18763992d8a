/*
 * Reducer that stores the given Async list in activities, whatever its stage; FetchActivities
 * passes it to executeDomainState.
 */
package app.activities

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.seminar.GenericActivity
import com.elvavio.normerex.ui.activities.ActivitiesState

object SetActivitiesAsync : (ActivitiesState, Async<List<GenericActivity>>) -> ActivitiesState {
    override fun invoke(oldState: ActivitiesState, async: Async<List<GenericActivity>>): ActivitiesState =
        oldState.copy(
            activities = async
        )
}
