/*
 * Immutable MvRx snapshot of the map screen: map info, POIs and position start Uninitialized,
 * isMapSet starts false and no filter is applied.
 */
package com.elvavio.normerex.ui.map

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.MapFilter
import com.elvavio.normerex.domain.model.MapInfo
import com.elvavio.normerex.domain.model.content.Poi
import app.base.BaseModel

data class MapState(
    val resortId: String,
    val info: Async<MapInfo> = Uninitialized,
    val pois: Async<List<Poi>> = Uninitialized,
    val isMapSet: Boolean = false,
    val filter: MapFilter? = null,
    val position: Async<BaseModel> = Uninitialized
) : MvRxState {

    /**
     * MvRx builds the first state from the screen arguments here, so only the resort id is set and
     * the rest keep their defaults.
     */
    constructor(args: MapArgs) : this(args.resortId)
}
