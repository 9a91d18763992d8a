package app.sellarex

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.Traits
import com.elvavio.normerex.ui.sellarex.SellaRexState

/**
 * Despite its name, this writes traitsAsync; SellaRexTripFetcher feeds it the trip's traits.
 */
object SellaRexSendingAsyncReducer : Function2<SellaRexState, Async<*>, SellaRexState>  {
    override operator fun invoke(state: SellaRexState, async: Async<*>): SellaRexState {
        return state.copy(traitsAsync = async as Async<Traits>)
    }
}
