/*
 * Holds everything the room service menu screen renders: the ids it was opened for, login and
 * booking flags that default to false, and async results for the menu, syleNor and the closed-now
 * check, all starting as Uninitialized.
 */
package com.elvavio.normerex.ui.roomservice.menu

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.domain.model.content.OrderMenu

data class RoomServiceMenuState(val resortId: String, val contentId : String,
                                val isUserLoggedIn: Boolean = false,
                                val isAllowedToBook: Boolean = false,
                                val orderMenu: Async<OrderMenu> = Uninitialized,
                                val syleNor : Async<SyleNor> = Uninitialized,
                                val notifyAboutClosure : Async<Boolean> = Uninitialized) : MvRxState {

    /**
     * MvRx builds the initial state through this constructor from the RoomServiceMenuArgs passed
     * to the fragment.
     */
    constructor(args : RoomServiceMenuArgs) : this(args.resortId, args.contentId)

}
