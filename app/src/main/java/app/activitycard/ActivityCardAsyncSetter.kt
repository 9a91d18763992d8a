/*
 * Reducer that stores an Async<Boolean> as wishListStatus, so each Loading, Success or Fail value
 * replaces the previous one.
 */
package app.activitycard

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.activitycard.ActivityCardState

object ActivityCardAsyncSetter : ((@JvmSuppressWildcards ActivityCardState, @JvmSuppressWildcards Async<Boolean>) -> ActivityCardState) {
    override fun invoke(activityCardState: ActivityCardState, addedByState: Async<Boolean>): ActivityCardState {
        return activityCardState.copy(wishListStatus = addedByState)
    }
}
