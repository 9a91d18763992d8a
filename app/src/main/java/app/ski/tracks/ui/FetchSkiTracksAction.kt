/*
 * Starts loading the ski tracks for the state's resortId and contentId, unless a load is already
 * running. The repository result goes through mapState with GetSkiTracksStep1, then firstOrError
 * with GetSkiTracksStep2. It is then observed on the main thread and handed to the view model's
 * executeDomainState, with SetSkiTracksAsync as the reducer.
 */
package app.ski.tracks.ui

import com.elvavio.normerex.domain.content.ski.skitrack.ActiveSkiTracksFilter as GetSkiTracksStep1
import com.elvavio.normerex.domain.content.ski.skitrack.SkiTrackIdMatcher as GetSkiTracksStep2
import com.elvavio.normerex.ui.ski.skitracks.SkiTracksState
import com.elvavio.normerex.ui.ski.skitracks.SkiTracksViewModel
import app.util.firstOrError
import app.util.mapState
import com.airbnb.mvrx.Loading
import io.reactivex.android.schedulers.AndroidSchedulers

class FetchSkiTracksAction(private val viewModel: SkiTracksViewModel, private val refresh: Boolean) :
    (SkiTracksState) -> Unit {
    override fun invoke(state: SkiTracksState) {
        // A state still Loading starts no second request.
        if (state.skiTracks !is Loading<*>) {
            val repository = viewModel.trackRepository
            val resortId = state.resortId
            val contentId = state.contentId
            // The refresh flag is passed straight to getOrFetch.
            repository
                .getOrFetch(resortId, repository.contentApiClient.fetchSkiTracks(resortId), refresh)
                .mapState(GetSkiTracksStep1)
                .firstOrError("contentId $contentId not found in Ski Maps", GetSkiTracksStep2(contentId))
                .observeOn(AndroidSchedulers.mainThread())
                .let { with(viewModel) { it.executeDomainState(stateReducer = SetSkiTracksAsync) } }
        }
    }
}
