/*
 * Stores the async SellaRex question in SellaRexTraitState.question. SellaRexTraitFetcher feeds it
 * the question picked by contentId.
 */
package app.sellarex

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.SellaRex
import com.elvavio.normerex.ui.sellarex.SellaRexTraitState

object SellaRexTraitAsyncReducer : Function2<SellaRexTraitState, Async<*>, SellaRexTraitState>  {
    override operator fun invoke(state: SellaRexTraitState, async: Async<*>): SellaRexTraitState {
        return state.copy(question = async as Async<SellaRex>)
    }
}
