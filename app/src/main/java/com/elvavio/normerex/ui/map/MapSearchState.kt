/*
 * Immutable MvRx snapshot of the map search screen: the POI, POI type and search node lists each
 * start Uninitialized, the query starts empty and no sub-menu is set.
 */
package com.elvavio.normerex.ui.map

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.MenuNode
import com.elvavio.normerex.domain.model.MenuNodeCustomMenu
import com.elvavio.normerex.domain.model.content.Poi
import com.elvavio.normerex.domain.model.taxonomy.PoiType

data class MapSearchState(
    val resortId: String,
    val pois: Async<List<Poi>> = Uninitialized,
    val poiTypes: Async<List<PoiType>> = Uninitialized,
    val searchNodes: Async<List<MenuNode>> = Uninitialized,
    val query: String = "",
    val subMenu: MenuNodeCustomMenu? = null
) : MvRxState {

    /**
     * MvRx builds the first state from the screen arguments through this constructor, so only the
     * resort id comes in and every other field keeps its default.
     */
    constructor(args: MapSearchArgs) : this(args.resortId)
}
