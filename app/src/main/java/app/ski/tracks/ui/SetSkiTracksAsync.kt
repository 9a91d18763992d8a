package app.ski.tracks.ui

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.content.SkiTracks
import com.elvavio.normerex.ui.ski.skitracks.SkiTracksState

/**
 * A state reducer that sets the Ski Map data request state.
 */
object SetSkiTracksAsync : (SkiTracksState, Async<SkiTracks>) -> SkiTracksState {
    /**
     * Replaces only skiTracks; every other state field is kept.
     */
    override fun invoke(state: SkiTracksState, async: Async<SkiTracks>) =
        state.copy(skiTracks = async)
}
