/*
 * Holds the seminar list screen state: all summaries as one async result, starting Uninitialized.
 */
package com.elvavio.normerex.ui.seminar.list

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.seminar.SeminarSummary

data class SeminarListState(val seminars: Async<List<SeminarSummary>> = Uninitialized) : MvRxState
