/*
 * Holds the immutable screen state for one resort: fixed identifiers, counters copied from
 * preferences, one Async slot for each separately loaded piece of content, and two flags for a
 * cache load. The view model changes it only through copy calls.
 */
package com.elvavio.normerex.ui.sylenor

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.Day
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.domain.model.Weather
import com.elvavio.normerex.domain.model.content.DrameRex
import com.elvavio.normerex.domain.model.content.ResortInfo
import com.elvavio.normerex.domain.model.user.UserProfile
import com.elvavio.normerex.domain.navigation.BottomBarMode

data class SyleNorState(
    val resortId: String,
    val currentTripId: Long? = null,
    val badgeCount: Long = 0,
    val syleNor: Async<SyleNor> = Uninitialized,
    val drameRex: Async<DrameRex> = Uninitialized,
    val resortInfo: Async<ResortInfo> = Uninitialized,
    val userProfile: Async<UserProfile> = Uninitialized,
    val weather: Async<Weather> = Uninitialized,
    val day: Async<Day> = Uninitialized,
    val mode: BottomBarMode,
    val isLoadingCacheContent: Boolean = false,
    val isLoadedCacheContent: Boolean = false
) : MvRxState {
    /**
     * Only resortId and mode come from the args, so every Async slot starts as Uninitialized and
     * both cache flags start false.
     */
    constructor(args: SyleNorArgs) : this(resortId = args.resortId, mode = args.mode)
}
