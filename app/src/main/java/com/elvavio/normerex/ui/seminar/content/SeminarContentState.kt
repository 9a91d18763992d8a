/*
 * Immutable MvRx state that pairs the requested seminar id and content kind with two Async loads,
 * both starting Uninitialized.
 */
package com.elvavio.normerex.ui.seminar.content

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.domain.model.seminar.SeminarContentKind
import com.elvavio.normerex.domain.model.seminar.SeminarSummary

data class SeminarContentState(
    val seminarId: Long,
    val resortId: String? = null,
    val content: SeminarContentKind,
    val seminar: Async<SeminarSummary> = Uninitialized,
    val syleNor: Async<SyleNor> = Uninitialized
) : MvRxState {

    /**
     * MvRx builds the initial state from the args through this constructor, so resortId stays null
     * and both loads stay Uninitialized.
     */
    constructor(args: SeminarContentArgs) : this(seminarId = args.seminarId, content = args.content)
}
