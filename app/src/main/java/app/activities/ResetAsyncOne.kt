package app.activities

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.activities.ActivitiesState

/**
 * Writes any Async into synchronisationAsyncOne and leaves the other state fields unchanged.
 */
object ResetAsyncOne : (ActivitiesState, Async<*>) -> ActivitiesState {
    // Async is covariant, so Async<Nothing> fits the field's type.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(oldState: ActivitiesState, async: Async<*>): ActivitiesState =
        oldState.copy(bookingStatus = async as Async<Nothing>)
}
