/*
 * Reducer that returns a copy of ResortServiceDetailState with service set to the given Async and
 * every other field kept; FetchServiceDetail passes it to executeDomainState.
 */
package app.dramerex.state

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.paragraph.ResortServiceItem
import com.elvavio.normerex.ui.dramerex.ResortServiceDetailState

object SetServiceDetailAsync :
    Function2<ResortServiceDetailState, Async<ResortServiceItem>, ResortServiceDetailState> {
    override fun invoke(
        state: ResortServiceDetailState,
        async: Async<ResortServiceItem>
    ): ResortServiceDetailState {
        return state.copy(service = async)
    }
}
