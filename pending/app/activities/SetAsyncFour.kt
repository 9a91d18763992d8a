package app.activities

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.activities.ActivitiesState

/**
 * Writes the given Async into synchronisationAsyncThree and keeps every other state field.
 */
object SetAsyncFour : (ActivitiesState, Async<*>) -> ActivitiesState {
    // Async is covariant, so Async<Nothing> fits the field's type.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(oldState: ActivitiesState, async: Async<*>): ActivitiesState =
        oldState.copy(
            synchronisationAsyncThree = async as Async<Nothing>
        )
}
