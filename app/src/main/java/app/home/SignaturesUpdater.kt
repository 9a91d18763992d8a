/*
 * Reducer: copies the home state, replacing signatures with the given async list while other
 * fields keep their values.
 */
package app.home

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.Signature
import com.elvavio.normerex.ui.home.HomeState

object SignaturesUpdater : Function2<HomeState, Async<List<Signature>>, HomeState> {

    override fun invoke(
        state: HomeState,
        signatures: Async<List<Signature>>
    ): HomeState {
        return state.copy(signatures = signatures)
    }
}
