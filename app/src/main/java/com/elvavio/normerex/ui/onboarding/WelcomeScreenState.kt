/*
 * Immutable MvRx state for the welcome screen. Its Async fields start Uninitialized, so every "==
 * true" check on them fails until a Success arrives.
 */
package com.elvavio.normerex.ui.onboarding

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.SyleNor

data class WelcomeScreenState(
    val syleNor: Async<SyleNor> = Uninitialized,
    val hasSeminars: Async<Boolean> = Uninitialized,
    val lastVisitedResortId: String? = null,
    val isUserLoggedIn: Boolean = false,
    val showTrackingRequest: Async<Boolean> = Uninitialized,
    val showLegalTerms: Async<Boolean> = Uninitialized
) : MvRxState
