/*
 * Copies the previous state with skiLifts replaced by the async result, whatever its value type or
 * stage.
 */
package app.ski.livewebcam.lifts

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.ski.skilift.SkiLiftsState

object SkiLiftsAsyncReducer : (SkiLiftsState, Async<*>) -> SkiLiftsState {
    override fun invoke(prevState: SkiLiftsState, asyncResult: Async<*>): SkiLiftsState {
        return prevState.copy(skiLifts = asyncResult)
    }
}
