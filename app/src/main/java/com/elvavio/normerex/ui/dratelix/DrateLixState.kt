/*
 * Holds the resort id, the async DrateLix load and the category filter; the filter starts
 * unselected with id -1 and no name.
 */
package com.elvavio.normerex.ui.dratelix

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.DrateLix

data class DrateLixState(
        val id: String,
        val dratelix: Async<DrateLix> = Uninitialized,
        val filteredCategoryId: Int = -1,
        val selectedCategoryName: String? = null
) : MvRxState {
    /**
     * MvRx builds the initial state from the fragment arguments through this constructor, using
     * only resortId.
     */
    constructor(dratelixArgs: DrateLixArgs) : this(dratelixArgs.resortId)
}
