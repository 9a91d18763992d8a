/*
 * Holds the screen state: the two ids from GoArgs and the Go load result, which starts
 * Uninitialized until fetched.
 */
package com.elvavio.normerex.ui.go

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.Go

data class GoState(
        val resortId: String,
        val goId: String,
        val go: Async<Go> = Uninitialized
): MvRxState {
    constructor(args: GoArgs) : this(args.resortId, args.goId)
}
