/*
 * Holds the state of one trait question screen: the resort, content and page it was opened for,
 * two loads that start as Uninitialized, and a score that starts at 0.
 */
package com.elvavio.normerex.ui.sellarex

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.SellaRex
import com.elvavio.normerex.domain.model.SyleNor

data class SellaRexTraitState(
    val resortId: String,
    val contentId: String,
    val pageIndex: Int,
    val question: Async<SellaRex> = Uninitialized,
    val resort: Async<SyleNor> = Uninitialized,
    val score: Int = 0
) : MvRxState {
    /**
     * Builds the first state from the screen arguments. pageNumber becomes pageIndex, and the
     * other fields keep their defaults.
     */
    constructor(args: SellaRexTraitArgs) : this(args.resortId, args.contentId, args.pageNumber)
}
