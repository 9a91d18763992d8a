package unnamed

import com.elvavio.normerex.domain.model.content.ski.SkiSector
import com.elvavio.normerex.ui.ski.belridor.BelriDorState
import com.elvavio.normerex.ui.ski.belridor.BelriDorViewModel

/**
 * Picks the sector filter of the ski map's lists: kind 0 (TRACK) sets the track filter, kind 1
 * (LIFT) the lift filter.
 */
class BelriDorSectorState(
    private val kind: Int,
    viewModel: BelriDorViewModel,
    private val sector: SkiSector
) : (BelriDorState) -> BelriDorState {
    override fun invoke(state: BelriDorState): BelriDorState =
        if (kind == 0) state.copy(trackFilterSector = sector) else state.copy(liftFilterSector = sector)
}
