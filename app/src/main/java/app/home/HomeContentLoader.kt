/*
 * Fetches home paragraphs for the state's resortId and tripId, moves delivery to the Android main
 * thread and reduces results into content through HomeContentUpdater. While content is already
 * Loading, no second request starts.
 */
package app.home

import com.elvavio.normerex.ui.home.HomeState
import com.elvavio.normerex.ui.home.HomeViewModel
import com.airbnb.mvrx.Loading
import io.reactivex.android.schedulers.AndroidSchedulers

class HomeContentLoader(private val viewModel: HomeViewModel) : Function1<HomeState, Unit> {

    override fun invoke(state: HomeState) {
        with(viewModel) {
            if (state.content !is Loading) {
                contentHomeRepository.fetchHomeParagraphs(state.resortId, state.tripId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .executeDomainState(stateReducer = HomeContentUpdater)
            }
        }
    }
}
