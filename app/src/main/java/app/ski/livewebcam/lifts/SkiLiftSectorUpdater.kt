/*
 * Reduces SkiLiftsState by replacing liftFilterSector with the sector given at construction, or
 * with skiSectorOf(SectorType.LIFT) when that sector is null, keeping every other field.
 */
package app.ski.livewebcam.lifts

import com.elvavio.normerex.domain.model.content.ski.SectorType
import com.elvavio.normerex.domain.model.content.ski.SkiSector
import com.elvavio.normerex.ui.ski.skilift.SkiLiftsState
import com.elvavio.normerex.ui.ski.skilift.SkiLiftsViewModel
import app.ui.skiSectorOf

/**
 * The sector is fixed when the updater is built, so each call applies the same value.
 */
class SkiLiftSectorUpdater(
    viewModel: SkiLiftsViewModel,
    private val sector: SkiSector?
) : (SkiLiftsState) -> SkiLiftsState {
    /**
     * Replaces the selected sector, and a null sector clears it.
     */
    override fun invoke(state: SkiLiftsState): SkiLiftsState = state.copy(liftFilterSector = sector ?: skiSectorOf(SectorType.LIFT))
}
