/*
 * A state reducer that returns a copy of the state with trackFilterSector replaced by the given
 * sector; other fields are kept.
 */
package app.ski.tracks.ui

import com.elvavio.normerex.domain.model.content.ski.SkiSector
import com.elvavio.normerex.ui.ski.skitracks.SkiTracksState
import com.elvavio.normerex.ui.ski.skitracks.SkiTracksViewModel

class SetSkiSectorReducer(model: SkiTracksViewModel, private val sector: SkiSector) :
    (SkiTracksState) -> SkiTracksState {
    override fun invoke(state: SkiTracksState) = state.copy(trackFilterSector = this.sector)


}
