/*
 * Reducer: copies the home state with day replaced by the given async Day, keeping the other
 * fields.
 */
package app.home

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.Day
import com.elvavio.normerex.ui.home.HomeState

object DayUpdater : Function2<HomeState, Async<Day>, HomeState> {

    override fun invoke(state: HomeState, day: Async<Day>): HomeState {
        return state.copy(day = day)
    }
}
