/*
 * State of the live-request screen: resort and trip ids, two async loads that start Uninitialized,
 * and a button state that starts at INITIAL.
 */
package com.elvavio.normerex.ui.liverequest

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.taxonomy.Availability
import com.elvavio.normerex.domain.model.taxonomy.LiveRequests

data class LiveRequestState(
    val resortId: String,
    val tripId: Long,
    val info: Async<LiveRequests> = Uninitialized,
    val availability: Async<Availability> = Uninitialized,
    val buttonState: ButtonState = ButtonState.INITIAL
) : MvRxState {

    /**
     * MvRx builds the first state from the screen's args through this constructor.
     */
    constructor(args: LiveRequestArgs) : this(
        resortId = args.resortId,
        tripId = args.tripId
    )
}
