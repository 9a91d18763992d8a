/*
 * MvRx builds this screen state from SkiLiftsArgs through the secondary constructor. skiLifts
 * starts Uninitialized and the filter starts on the all-lifts sector, which the fragment treats as
 * no filter.
 */
package com.elvavio.normerex.ui.ski.skilift

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.content.SkiLifts
import com.elvavio.normerex.domain.model.content.ski.SectorType
import com.elvavio.normerex.domain.model.content.ski.SkiSector
import app.ui.skiSectorOf

data class SkiLiftsState(
    val resortId: String,
    val contentId: String,
    val skiLifts: Async<SkiLifts> = Uninitialized, // All skiLifts
    val liftFilterSector: SkiSector = skiSectorOf(SectorType.LIFT)
) : MvRxState {
    constructor(args: SkiLiftsArgs) : this(args.resortId, args.contentId)
}
