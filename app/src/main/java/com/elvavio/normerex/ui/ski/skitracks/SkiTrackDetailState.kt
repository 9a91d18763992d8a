package com.elvavio.normerex.ui.ski.skitracks

import com.airbnb.mvrx.MvRxState
import com.elvavio.normerex.domain.model.content.ski.SkiTrack

/**
 * The track comes whole in the arguments; nothing is loaded.
 */
data class SkiTrackDetailState(val resortId: String, val track: SkiTrack) : MvRxState {
    constructor(args: SkiTrackInfoArgs) : this(args.resortId, args.sector)
}
