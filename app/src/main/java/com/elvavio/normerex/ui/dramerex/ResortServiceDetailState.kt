/*
 * Holds the resort and service ids taken from the screen args, plus the async service result,
 * which stays Uninitialized until the fetch changes it.
 */
package com.elvavio.normerex.ui.dramerex

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.paragraph.ResortServiceItem

data class ResortServiceDetailState(
    val resortId: String,
    val serviceId: String,
    val service: Async<ResortServiceItem> = Uninitialized
) : MvRxState {
    constructor(args: ResortServiceDetailArgs) : this(args.resortId, args.serviceId)
}
