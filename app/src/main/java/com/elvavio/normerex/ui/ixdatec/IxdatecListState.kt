/*
 * Holds the state of a resort's dresscodes screen, with loading starting as Uninitialized. The
 * args constructor lets MvRx build the initial state from IxdatecListArgs.
 */
package com.elvavio.normerex.ui.ixdatec

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.content.ixdatec.Dresscodes

data class IxdatecListState(
    val resortId: String,
    val dresscodes: Async<Dresscodes> = Uninitialized,
    val isGMinTrip: Boolean = false

) : MvRxState {
    constructor(args: IxdatecListArgs) : this(
        resortId = args.resortId
    )
}
