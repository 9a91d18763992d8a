/*
 * Holds the MvRx state of the wine order catalogue screen. Loaded data sits in Async fields that
 * start as Uninitialized, and the user's pick-up day, place, time range and payment choices start
 * as null. Only the resort and menu ids are required.
 */
package com.elvavio.normerex.ui.melvotor.order.catalogue

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.Day
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.domain.model.TimeRange
import com.elvavio.normerex.domain.model.content.OrderMenu
import com.elvavio.normerex.domain.model.content.WinePickUpPlace
import com.elvavio.normerex.domain.model.taxonomy.OrderProductTag
import com.elvavio.normerex.domain.model.taxonomy.PaymentType

data class WineOrderCatalogueScreenState(
    val resortId: String,
    val tripId: Long? = null,
    val menuId: String,
    val resort: Async<SyleNor> = Uninitialized,
    val orderMenu: Async<OrderMenu> = Uninitialized,
    val isMenuShown: Boolean = false,
    val productCounts: Async<Map<String, Int>> = Uninitialized,
    val peopleCount: Async<Int> = Uninitialized,
    val selectedPickUpDay: Day? = null,
    val days: Async<List<Day>> = Uninitialized,
    val menuDays: List<Day> = emptyList(),
    val pickUpTimeRanges: List<TimeRange> = emptyList(),
    val selectedPickUpPlace: WinePickUpPlace? = null,
    val selectedPickUpTimeRange: TimeRange? = null,
    val selectedPaymentType: PaymentType? = null,
    val menuProductTagsTaxonomy: Async<List<OrderProductTag>> = Uninitialized
) : MvRxState {
    /**
     * Lets MvRx build the first state from the screen arguments, so every field other than the two
     * ids keeps its default.
     */
    constructor(args: WineOrderArgs) : this(resortId = args.resortId, menuId = args.menuId)

    /**
     * Returns 0 while the counts are not loaded or when the id has no entry. For example, counts
     * {"a" to 2} give 2 for "a" and 0 for "b".
     */
    fun getProductCountForId(id:String)
            = productCounts()?.get(id) ?: 0
}
