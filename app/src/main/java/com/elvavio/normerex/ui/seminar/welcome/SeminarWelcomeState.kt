/*
 * Immutable screen state for the seminar welcome flow, holding the typed code and names, their
 * acceptability flags, loading results wrapped in Async, and which input is being collected.
 */
package com.elvavio.normerex.ui.seminar.welcome

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.NoValue
import com.elvavio.normerex.domain.model.seminar.SeminarAttendees
import com.elvavio.normerex.domain.model.seminar.SeminarSession

/**
 * A fresh state starts empty and unaccepted, with every Async value Uninitialized, code validation
 * NEUTRAL and the view in EVENT_CODE mode.
 */
data class SeminarWelcomeState(
    val seminarCode: String = "",
    val seminarCodeAcceptable: Boolean = false,
    val seminarSession: Async<SeminarSession>  = Uninitialized,
    val seminarSessionState: ValidationState = ValidationState.NEUTRAL,
    val fName: String = "",
    val lName : String = "",
    val nameAcceptable: Boolean = false,
    val nameSubmitted: Async<NoValue> = Uninitialized,
    val photoSubmitted: Async<NoValue> = Uninitialized,
    val attendees: Async<SeminarAttendees> = Uninitialized,
    val collectionMode: SeminarWelcomeView.CollectionMode = SeminarWelcomeView.CollectionMode.EVENT_CODE
) : MvRxState
