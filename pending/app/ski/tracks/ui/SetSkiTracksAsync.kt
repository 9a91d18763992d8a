package app.ski.tracks.ui

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.ski.skitracks.SkiTracksState

/**
 * A state reducer that sets the Ski Map data request state.
 */
object SetSkiTracksAsync : (SkiTracksState, Async<List<SkiTrackCategory<SkiTrack?>>>) -> SkiTracksState {
    /**
     * Replaces only skiTracks; every other state field is kept.
     */
    override fun invoke(state: SkiTracksState, async: Async<List<SkiTrackCategory<SkiTrack?>>>) =
        state.copy(skiTracks = async)
}
