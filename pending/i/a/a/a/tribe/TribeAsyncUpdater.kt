/*
 * Reducer that TribeMembersLoader passes; it copies the state with the request's Async as
 * tribeMembers.
 */
package i.a.a.a.tribe

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.tribe.TribeState

object TribeAsyncUpdater : Function2<TribeState, Async<*>, TribeState> {
    override fun invoke(state: TribeState, async: Async<*>): TribeState =
            state.copy(tribeMembers = async)
}
