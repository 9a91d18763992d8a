/*
 * Reducer that sets userLoggedInState from the view model's preferences: CONNECTED when an access
 * token is stored, otherwise NOT_CONNECTED. The check runs each time the reducer is applied.
 */
package app.activities

import com.elvavio.normerex.ui.activities.ActivitiesState
import com.elvavio.normerex.ui.activities.ActivitiesViewModel
import com.elvavio.normerex.ui.activities.LoggingState

class SetLoggingState(private val viewModel: ActivitiesViewModel) : (ActivitiesState) -> ActivitiesState {
    override fun invoke(oldState: ActivitiesState): ActivitiesState =
        oldState.copy(userLoggedInState = if (viewModel.preferences.hasAccessToken()) LoggingState.CONNECTED else LoggingState.NOT_CONNECTED)
}
