/*
 * Holds the state of one seminar's detail screen: its id plus four async results that each start
 * Uninitialized and fill in separately.
 */
package com.elvavio.normerex.ui.seminar.detail

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.domain.model.seminar.SeminarAttendees
import com.elvavio.normerex.domain.model.seminar.SeminarSession
import com.elvavio.normerex.domain.model.seminar.SeminarSummary

data class SeminarDetailState(
    val seminarId: Long,
    val resortId: String? = null,
    val seminarDetail: Async<SeminarSummary> = Uninitialized,
    val syleNor: Async<SyleNor> = Uninitialized,
    val attendees: Async<SeminarAttendees> = Uninitialized,
    val seminarSession: Async<SeminarSession> = Uninitialized
) : MvRxState {

    /**
     * Built from the navigation args, which give only seminarId, so resortId stays null.
     */
    constructor(args: SeminarDetailArgs) : this(args.seminarId)
}
