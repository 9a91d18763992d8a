package app.sellarex

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.NoValue
import com.elvavio.normerex.ui.sellarex.SellaRexState

object SellaRexResultAsyncReducer : Function2<SellaRexState, Async<*>, SellaRexState>  {
    override operator fun invoke(state: SellaRexState, async: Async<*>): SellaRexState {
        // Holds the outcome of sendTraitsScores, which SellaRexTraitSender checks before
        // sending again.
        return state.copy(sendingResult = async as Async<NoValue>)
    }
}
