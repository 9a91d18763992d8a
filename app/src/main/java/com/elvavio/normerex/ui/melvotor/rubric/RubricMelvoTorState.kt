/*
 * Immutable MvRx state for the rubric screen. Each loaded value is an Async that starts as
 * Uninitialized and changes only through copies of this class. The chosen WineTab and the two ids
 * are the only required values.
 */
package com.elvavio.normerex.ui.melvotor.rubric

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.NoValue
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.domain.model.content.RubricMelvoTor
import com.elvavio.normerex.domain.model.order.melvotor.WineOrder

data class RubricMelvoTorState(
        val resortId: String,
        val contentId: String,
        val currentTripId: Long? = null,
        val dayName: String = "",
        val rubricMelvoTor: Async<RubricMelvoTor> = Uninitialized,
        val syleNor: Async<SyleNor> = Uninitialized,
        val wineBookings: Async<List<WineOrder>> = Uninitialized,
        val activeTab: WineTab,
        val cancelWineOrderStatus: Async<NoValue> = Uninitialized,
        val isAllowedToBook: Async<Boolean> = Uninitialized
) : MvRxState {
    /**
     * MvRx can build the first state from the screen's arguments through this constructor; every
     * field not taken from args keeps its default.
     */
    constructor(args: RubricMelvoTorArgs) : this(
            resortId = args.resortId,
            contentId = args.contentId,
            activeTab = args.tab
    )
}
