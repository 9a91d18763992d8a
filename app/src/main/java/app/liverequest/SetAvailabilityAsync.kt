/*
 * Reducer handed to executeDomainState that stores each Async step in state.availability. The
 * unchecked cast assumes the stream emits Availability values.
 */
package app.liverequest

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.liverequest.LiveRequestState

object SetAvailabilityAsync : (LiveRequestState, Async<*>) -> LiveRequestState {
    override operator fun invoke(state: LiveRequestState, async: Async<*>) = state.copy(availability = async as Async<com.elvavio.normerex.domain.model.taxonomy.Availability>)
}
