/*
 * Immutable MvRx state for the category selection screen. It keeps the resort and trip identifiers
 * alongside the category list and the existing requests, and both of those start Uninitialized.
 */
package com.elvavio.normerex.ui.liverequest.select

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.taxonomy.LiveRequestCategory
import com.elvavio.normerex.domain.model.taxonomy.LiveRequests

data class LiveRequestSelectState(
    val resortId: String,
    val tripId: Long,
    val info: Async<List<LiveRequestCategory>> = Uninitialized,
    val currentRequests: Async<LiveRequests> = Uninitialized
    ) : MvRxState {

    /**
     * MvRx uses this constructor to build the initial state from the fragment's arguments.
     */
    constructor(args: LiveRequestSelectArgs) : this(args.resortId, args.tripId)
}
