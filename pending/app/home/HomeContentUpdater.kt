package app.home

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.content.HomeContent
import com.elvavio.normerex.ui.home.HomeState
import i.b.a.s0

/**
 * Reducer for content; the async value it receives never reaches the state.
 */
object HomeContentUpdater : Function2<HomeState, Async<HomeContent?>, HomeState> {

    override fun invoke(state: HomeState, homeContentAsync: Async<HomeContent?>): HomeState {
        // The received value is not applied; the current content is kept as it is
        return if (state.content is s0) state.copy(content = state.content) else state.copy()
    }
}
