package app.activities

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.activities.ActivitiesState

/**
 * Setter for LoadActivityCard that writes each activity card Async into activityCard.
 */
object SetAsyncThree : (ActivitiesState, Async<*>) -> ActivitiesState {
    // Async is covariant, so Async<Nothing> fits the field's type.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(oldState: ActivitiesState, async: Async<*>): ActivitiesState =
        oldState.copy(
            activityCard = async as Async<Nothing>
        )
}
