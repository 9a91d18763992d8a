/*
 * Stores the async resort result in SellaRexTraitState.resort. SellaRexTraitFetcher feeds it the
 * repository's resort load for state.resortId.
 */
package app.sellarex

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.ui.sellarex.SellaRexTraitState

object SellaRexTraitStatusReducer : Function2<SellaRexTraitState, Async<*>, SellaRexTraitState> {
    override operator fun invoke(state: SellaRexTraitState, async: Async<*>): SellaRexTraitState {
        return state.copy(resort = async as Async<SyleNor>)
    }
}
