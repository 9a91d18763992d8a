/*
 * Stores the merged taxonomy-and-resort result in info as an Async list of live request
 * categories, with the other fields unchanged.
 */
package app.liverequest.select

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.liverequest.select.LiveRequestSelectState

object SelectTripAsyncReducer : (LiveRequestSelectState, Async<*>) -> LiveRequestSelectState {

    override fun invoke(state: LiveRequestSelectState, event: Async<*>): LiveRequestSelectState {
        return state.copy(
            info = event as Async<List<com.elvavio.normerex.domain.model.taxonomy.LiveRequestCategory>>
        )
    }
}
