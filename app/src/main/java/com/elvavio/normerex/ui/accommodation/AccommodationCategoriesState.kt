/*
 * Holds the screen's resort id plus the two async results, category and rooms, which both start
 * Uninitialized until the view model runs its requests.
 */
package com.elvavio.normerex.ui.accommodation

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.content.AccommodationCategory
import com.elvavio.normerex.domain.model.content.Room

data class AccommodationCategoriesState(val resortId: String,
                                        val accommodationCategory: Async<AccommodationCategory> = Uninitialized,
                                        val rooms: Async<List<Room>> = Uninitialized) : MvRxState {
    /**
     * MvRx uses this constructor to build the initial state from the fragment's parcelable
     * arguments.
     */
    constructor(args: AccommodationCategoriesArgs) : this(args.resortId)
}
