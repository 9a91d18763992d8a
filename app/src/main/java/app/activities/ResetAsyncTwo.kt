package app.activities

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.activities.ActivitiesState

/**
 * Writes any Async into synchronisationAsyncTwo and leaves the other state fields unchanged.
 */
object ResetAsyncTwo : (ActivitiesState, Async<*>) -> ActivitiesState {
    // Async is covariant, so Async<Nothing> fits the field's type.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(oldState: ActivitiesState, async: Async<*>): ActivitiesState =
        oldState.copy(deleteStatus = async as Async<Nothing>)
}
