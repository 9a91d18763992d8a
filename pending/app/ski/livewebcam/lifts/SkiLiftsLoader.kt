/*
 * Fetches the resort's ski maps, passing the resort data for state.resortId and forceRefresh, then
 * maps them to their sectors and picks the sector whose id equals state.contentId; the not-found
 * message names that contentId. The call runs through the view model's executeDomainState, and
 * SkiLiftsAsyncReducer writes each result into skiLifts. Nothing is fetched when skiLifts is an m.
 */
package app.ski.livewebcam.lifts

import app.util.firstOrError
import app.util.mapState
import com.elvavio.normerex.ui.ski.skilift.SkiLiftsState
import com.elvavio.normerex.ui.ski.skilift.SkiLiftsViewModel
import i.b.a.m
import q2.b.s.a.a

class SkiLiftsLoader(
    private val viewModel: SkiLiftsViewModel,
    private val forceRefresh: Boolean
) : (SkiLiftsState) -> Unit {
    override fun invoke(state: SkiLiftsState) {
        if (state.skiLifts !is m) {
            viewModel.repository
                .fetchSkiMaps(state.resortId, viewModel.repository.resortData.forResort(state.resortId), forceRefresh)
                .mapState { map ->
                    map.sectors
                }
                .firstOrError(
                    message = "contentId ${state.contentId} not found in Ski Maps",
                    selector = { sectors ->
                        sectors.first {
                            // sectors.first throws NoSuchElementException when no sector has this
                            // id.
                            it.id == state.contentId
                        }
                    }
                )
                .w(a.a())
                .let { call ->
                    with(viewModel) {
                        call.executeDomainState(false, true, SkiLiftsAsyncReducer)
                    }
                }
        }
    }
}
