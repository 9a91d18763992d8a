/*
 * Holds the seminar id and scroll flag from navigation, plus the two async results, attendees and
 * summary, that the view model fills in.
 */
package com.elvavio.normerex.ui.seminar.participants

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.seminar.SeminarAttendees
import com.elvavio.normerex.domain.model.seminar.SeminarSummary

data class SeminarParticipantListState constructor(
    val seminarId: Long,
    val resortId: String? = null,
    val scrollToParticipants: Boolean,
    val attendees: Async<SeminarAttendees> = Uninitialized,
    val seminarDetail: Async<SeminarSummary> = Uninitialized
) : MvRxState {
    /**
     * MvRx builds the initial state from the fragment args; resortId and both results keep their
     * defaults.
     */
    constructor(args: SeminarParticipantListArgs) : this(
            seminarId = args.seminarId,
            scrollToParticipants = args.scrollToParticipants
    )
}
