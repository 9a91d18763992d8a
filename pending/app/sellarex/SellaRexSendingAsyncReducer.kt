package app.sellarex

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.sellarex.SellaRexState

/**
 * Despite its name, this writes trip; SellaRexTripFetcher feeds it bookings.
 */
object SellaRexSendingAsyncReducer : Function2<SellaRexState, Async<*>, SellaRexState>  {
    override operator fun invoke(state: SellaRexState, async: Async<*>): SellaRexState {
        return state.copy(trip = async)
    }
}
