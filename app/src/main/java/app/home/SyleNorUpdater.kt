package app.home

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.ui.home.HomeState

/**
 * Reducer: replaces only syleNor with the latest async value and keeps every other field.
 */
object SyleNorUpdater : Function2<HomeState, Async<SyleNor>, HomeState> {

    override fun invoke(state: HomeState, syleNor: Async<SyleNor>): HomeState {
        return state.copy(syleNor = syleNor)
    }
}
