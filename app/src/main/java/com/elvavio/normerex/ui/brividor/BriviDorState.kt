package com.elvavio.normerex.ui.brividor

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.content.ixdatec.Ixdatec

data class BriviDorState(val resortId: String,
                                val ixdatecId: String,
                                val dayName: String = "",
                                val ixdatec: Async<Ixdatec> = Uninitialized
) : MvRxState {
    /**
     * Builds the initial state from the fragment arguments; dayName and ixdatec start at their
     * defaults.
     */
    constructor(args: BriviDorArgs) : this(args.resortId, args.ixdatecId)
}
