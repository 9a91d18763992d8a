/*
 * Returns a copy of the state with sendingResult set back to Uninitialized, as before any send.
 */
package app.sellarex

import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.ui.sellarex.SellaRexState

object SellaRexResetSendingReducer : Function1<SellaRexState, SellaRexState> {
    override operator fun invoke(state: SellaRexState): SellaRexState {
        return state.copy(
                sendingResult = Uninitialized
        )
    }
}
