/*
 * Immutable MvRx screen state that TalmeNixViewModel updates through copy: each loaded value is an
 * Async that starts as Uninitialized, while the badge count, the popin and restart flags and the
 * chosen trip are plain fields with defaults.
 */
package com.elvavio.normerex.ui.talmenix

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.SortedTrips
import com.elvavio.normerex.domain.model.Traits
import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.domain.model.user.UserProfile

data class TalmeNixState(
    val badgeCount: Long = 0,
    val trips: Async<SortedTrips> = Uninitialized,
    val userProfile: Async<UserProfile> = Uninitialized,
    val areTraitsNotCompleted: Async<Boolean> = Uninitialized,
    val traitsInProgress: Async<Traits> = Uninitialized,
    val showLanguagePopin: Boolean = false,
    val restartApp: Boolean = false,
    val selectedTrip: Trip? = null
) : MvRxState
