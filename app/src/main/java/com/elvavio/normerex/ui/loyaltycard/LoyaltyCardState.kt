/*
 * Holds the loyalty card screen's MvRx state: the user profile and an optional referent Go, each
 * an Async that starts Uninitialized.
 */
package com.elvavio.normerex.ui.loyaltycard

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.Go
import com.elvavio.normerex.domain.model.Optional
import com.elvavio.normerex.domain.model.user.UserProfile

data class LoyaltyCardState(
    val userProfile: Async<UserProfile> = Uninitialized,
    val referentGo: Async<Optional<Go>> = Uninitialized
) : MvRxState
