/*
 * Holds the ids of the content on screen and the async results for its editorial data and map
 * info, both starting as Uninitialized.
 */
package com.elvavio.normerex.ui.editorial

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.MapInfo
import com.elvavio.normerex.domain.model.content.EditorialViewData

data class EditorialState(val resortId: String,
                          val contentId: String,
                          val editorial: Async<EditorialViewData> = Uninitialized,
                          val mapInfo: Async<MapInfo> = Uninitialized): MvRxState {
    /**
     * MvRx builds the initial state from the fragment's arguments through this constructor.
     */
    constructor(args: EditorialArgs): this(args.resortId, args.contentId)
}
