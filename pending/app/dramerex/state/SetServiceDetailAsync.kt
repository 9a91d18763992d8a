package app.dramerex.state

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.dramerex.ResortServiceDetailState

/**
 * Stores the service detail request state; FetchServiceDetail skips while it is Loading.
 */
object SetServiceDetailAsync :
    Function2<ResortServiceDetailState, Async<Any>, ResortServiceDetailState> {
    override fun invoke(
        state: ResortServiceDetailState,
        async: Async<Any>
    ): ResortServiceDetailState {
        return state.copy(service = async)
    }
}
