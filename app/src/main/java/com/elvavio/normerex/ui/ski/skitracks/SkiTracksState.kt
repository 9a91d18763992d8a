/*
 * Holds the ski tracks screen state: the resort and content ids it opened with, the result of
 * loading the tracks, and the selected sector filter.
 */
package com.elvavio.normerex.ui.ski.skitracks

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.content.SkiTracks
import com.elvavio.normerex.domain.model.content.ski.SectorType
import com.elvavio.normerex.domain.model.content.ski.SkiSector
import app.ui.getSkiSector

data class SkiTracksState(
    val resortId: String,
    val contentId: String,
    val skiTracks: Async<SkiTracks> = Uninitialized,
    val trackFilterSector: SkiSector = SectorType.TRACK.getSkiSector()
) : MvRxState {
    /**
     * Builds the state from SkiTracksArgs, starting with tracks Uninitialized and the filter set
     * to the TRACK sector.
     */
    constructor(args: SkiTracksArgs) : this(args.resortId, args.contentId)
}
