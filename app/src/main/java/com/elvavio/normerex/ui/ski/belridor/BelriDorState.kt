/*
 * Holds the screen state for one resort's content: the loaded BelriDor data, which tab is shown,
 * and one sector filter each for tracks and lifts. filterSectors derives the sector choices for
 * the current tab from the loaded data.
 */
package com.elvavio.normerex.ui.ski.belridor

import app.ui.skiSectorOf as allSectors
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.content.BelriDor
import com.elvavio.normerex.domain.model.content.ski.SectorType
import com.elvavio.normerex.domain.model.content.ski.SkiSector

/**
 * Both filters default to the skiSectorOf value for their sector type, imported here as
 * allSectors.
 */
data class BelriDorState(
        val resortId: String,
        val contentId: String,
        val belriDor: Async<BelriDor> = Uninitialized,
        val activeTab: Tab = Tab.SKI_MAP_MAIN,
        val trackFilterSector: SkiSector = allSectors(SectorType.TRACK),
        val liftFilterSector: SkiSector = allSectors(SectorType.LIFT)
) : MvRxState {
    /**
     * The sectors of the active tab's list, each once, in list order.
     */
    val filterSectors: List<SkiSector>
        get() = when (activeTab) {
            // Returns empty while belriDor has no value; otherwise, sectors A, B, A give [A, B].
            Tab.SKI_TRACK -> belriDor()?.tracks?.map { it.sector }?.distinct().orEmpty()
            Tab.SKI_LIFT -> belriDor()?.lifts?.map { it.sector }?.distinct().orEmpty()
            // The map tab has no list, so it offers no sectors.
            Tab.SKI_MAP_MAIN -> emptyList()
        }

    /**
     * Builds the initial state from the screen arguments, leaving every other field at its
     * default.
     */
    constructor(args: BelriDorArgs) : this(
            resortId = args.resortId,
            contentId = args.contentId
    )
}
