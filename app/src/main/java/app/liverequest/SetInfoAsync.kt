/*
 * State reducer: stores any Async as the info of the live-request state, other fields kept.
 */
package app.liverequest

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.liverequest.LiveRequestState

object SetInfoAsync : (LiveRequestState, Async<*>) -> LiveRequestState {
    override operator fun invoke(state: LiveRequestState, async: Async<*>) = state.copy(info = async as Async<com.elvavio.normerex.domain.model.taxonomy.LiveRequests>)
}
