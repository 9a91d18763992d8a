/*
 * MvRx state holding the resort id and an Async DrameRex, Uninitialized at first; MvRx builds it
 * from DrameRexArgs.
 */
package com.elvavio.normerex.ui.dramerex

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.content.DrameRex

data class DrameRexState(
        val resortId: String,
        val info: Async<DrameRex?> = Uninitialized
) : MvRxState {
    constructor(args: DrameRexArgs) : this(args.resortId)
}
