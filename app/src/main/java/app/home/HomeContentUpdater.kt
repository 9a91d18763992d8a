package app.home

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.content.HomeContent
import com.elvavio.normerex.ui.home.HomeState

/**
 * Reducer for content; the async value it receives replaces the content.
 */
object HomeContentUpdater : Function2<HomeState, Async<HomeContent>, HomeState> {

    override fun invoke(state: HomeState, homeContentAsync: Async<HomeContent>): HomeState {
        return state.copy(content = homeContentAsync)
    }
}
