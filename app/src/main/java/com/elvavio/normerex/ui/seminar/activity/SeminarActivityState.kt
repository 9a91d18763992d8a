/*
 * Holds the seminar activity screen's state: the two ids it was opened with, plus three async
 * results that start out Uninitialized.
 */
package com.elvavio.normerex.ui.seminar.activity

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.domain.model.seminar.SeminarActivity
import com.elvavio.normerex.domain.model.seminar.SeminarSummary

data class SeminarActivityState(
        val seminarId: Long,
        val activityId: String,
        val resortId: String? = null,
        val activity: Async<SeminarActivity> = Uninitialized,
        val seminarDetail: Async<SeminarSummary> = Uninitialized,
        val syleNor: Async<SyleNor> = Uninitialized
) : MvRxState {
    /**
     * Lets MvRx build the initial state from the screen's args. resortId stays null and every
     * Async field stays Uninitialized.
     */
    constructor(args: SeminarActivityArgs): this(args.seminarId, args.activityId)
}
