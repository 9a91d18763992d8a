/*
 * Immutable MvRx state for the wine order summary screen, created from the parcelable args. The
 * menu, user profile, SyleNor, cart products and sending result are Async values starting
 * Uninitialized, so the screen can tell loading, success and failure apart.
 */
package com.elvavio.normerex.ui.melvotor.order.summary

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.domain.model.content.OrderMenu
import com.elvavio.normerex.domain.model.content.ProductInCart
import com.elvavio.normerex.domain.model.order.melvotor.WineOrderStatus
import com.elvavio.normerex.domain.model.user.UserProfile
import com.elvavio.normerex.domain.navigation.BottomBarMode
import com.elvavio.normerex.domain.melvotor.WineOrderRepository
import com.airbnb.mvrx.Uninitialized

data class WineOrderSummaryState(
    val resortId: String,
    val menuId: String,
    val tripId: Long? = null,
    val mode: BottomBarMode = BottomBarMode.CONNECTED,
    val sendingResult: Async<WineOrderStatus> = Uninitialized,
    val menu: Async<OrderMenu> = Uninitialized,
    val userProfile: Async<UserProfile> = Uninitialized,
    val syleNor: Async<SyleNor> = Uninitialized,
    val formData: WineOrderRepository.FormData? = null,
    val productsInCart: Async<List<ProductInCart>> = Uninitialized,
    val totalPrice: Double = 0.0
) : MvRxState {
    /**
     * Only resortId and menuId come from the args; every other field keeps its default, such as
     * totalPrice 0.0, a null tripId and mode CONNECTED.
     */
    constructor(args: WineOrderSummaryArgs) : this(args.resortId, args.menuId)
}
