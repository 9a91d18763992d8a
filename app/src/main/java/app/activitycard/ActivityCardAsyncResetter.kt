/*
 * Reducer shaped as (state, Async) -> state that ignores the Async and returns an unchanged copy
 * of the state.
 */
package app.activitycard

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.activitycard.ActivityCardState

object ActivityCardAsyncResetter : ((@JvmSuppressWildcards ActivityCardState, @JvmSuppressWildcards Async<Any>) -> ActivityCardState) {
    override fun invoke(activityCardState: ActivityCardState, addedByState: Async<Any>) = activityCardState.copy()
}
