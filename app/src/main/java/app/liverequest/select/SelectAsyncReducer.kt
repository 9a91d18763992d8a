/*
 * Puts an Async result holding the live requests into currentRequests and leaves the rest of the
 * state unchanged.
 */
package app.liverequest.select

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.liverequest.select.LiveRequestSelectState

object SelectAsyncReducer : (LiveRequestSelectState, Async<*>) -> LiveRequestSelectState {

    override fun invoke(state: LiveRequestSelectState, event: Async<*>): LiveRequestSelectState {
        return state.copy(
            currentRequests = event as Async<com.elvavio.normerex.domain.model.taxonomy.LiveRequests>
        )
    }
}
