/*
 * State of the intervention selection screen: ids for the resort, trip and category, plus async
 * loads of the selector info and the resort, both starting Uninitialized.
 */
package com.elvavio.normerex.ui.liverequest.intervention

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.domain.model.taxonomy.LiveRequestSelector

data class LiveRequestInterventionSelectState constructor(
    val resortId: String,
    val tripId: Long,
    val categoryId: String,
    val info: Async<LiveRequestSelector> = Uninitialized,
    val resort: Async<SyleNor> = Uninitialized
) : MvRxState {

    /**
     * MvRx builds the first state from the args through this constructor.
     */
    constructor(args: LiveRequestInterventionSelectArgs) : this(
        resortId = args.resortId,
        tripId = args.tripId,
        categoryId = args.categoryId
    )
}
