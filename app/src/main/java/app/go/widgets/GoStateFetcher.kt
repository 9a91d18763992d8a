/*
 * Loads a Go through the view model's repository, picks it by goId with GoFinder, and pushes the
 * async result into GoState through GoStateAsyncReducer on the main thread.
 */
package app.go.widgets

import app.dratelix.GoFinder
import app.util.mapState
import com.elvavio.normerex.ui.go.GoState
import com.elvavio.normerex.ui.go.GoViewModel
import com.airbnb.mvrx.Loading
import io.reactivex.android.schedulers.AndroidSchedulers

class GoStateFetcher(
    private val viewModel: GoViewModel
) : Function1<GoState, Unit> {

    override operator fun invoke(state: GoState) {
        "withState: $state"
        // Returns while a load is already in flight, so repeated calls don't start duplicate
        // requests.
        if (state.go is Loading) {
            return
        }

        viewModel
            .repository
            .loadFilteredGoTeams(state.resortId, -1)
            .mapState(GoFinder(state.goId))
            .observeOn(AndroidSchedulers.mainThread())
            .let { with(viewModel) { it.executeDomainState(stateReducer = GoStateAsyncReducer) } }
    }
}
