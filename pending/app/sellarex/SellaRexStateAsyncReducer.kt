/*
 * Stores any async result in sendingResult as passed, with no cast, and copies every other field
 * of the state unchanged.
 */
package app.sellarex

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.sellarex.SellaRexState

object SellaRexStateAsyncReducer : Function2<SellaRexState, Async<*>, SellaRexState>  {
    override operator fun invoke(state: SellaRexState, async: Async<*>): SellaRexState {
        async.toString()
        // Writes the same field as SellaRexResultAsyncReducer and
        // SellaRexResetSendingReducer.
        return state.copy(sendingResult = async)
    }
}
