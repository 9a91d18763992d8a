/*
 * Keeps the trip whose tribe is shown and the member load as an Async.
 */
package com.elvavio.normerex.ui.tribe

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.UserTribe

data class TribeState(
    val tripId: Long,
    val tribeMembers: Async<UserTribe> = Uninitialized
) : MvRxState {

    /**
     * MvRx can build the initial state from the fragment's TribeArgs through this constructor,
     * which leaves tribeMembers Uninitialized.
     */
    constructor(args: TribeArgs) : this(args.tripId)
}
