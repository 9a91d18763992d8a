package com.elvavio.normerex.ui.roomservice.order

import android.util.Log
import android.content.res.Resources
import app.di.ActivityCardUtils
import app.ui.base.BaseViewModel
import com.airbnb.epoxy.EpoxyController
import com.elvavio.normerex.domain.model.TripRoom
import com.elvavio.normerex.domain.model.content.OrderMenu
import com.elvavio.normerex.ui.common.booking.book.BookingContactState
import com.elvavio.normerex.ui.common.booking.book.BookingContactViewModel
import i.a.a.a.b.n.actions.IndexedItem
import i.a.a.a.b.n.actions.SuggestionItem

/**
 * The cart rule: an order needs at least one product.
 */
fun hasProducts(productCounts: Map<String, Int>) = productCounts.values.sum() >= 1

/** The screen name reported to the analytics, set by the order screens. */
var BaseViewModel<*>.screenName: String
    get() = ""
    set(value) = setScreenName(value)

/** Debug log of the order screens. */
object Ln {
    fun d(message: String) {
        Log.d("RoomService", message)
    }
}

/**
 * The trip's rooms of a type the menu admits.
 */
fun eligibleRooms(rooms: List<TripRoom>, menu: OrderMenu): List<TripRoom> =
    rooms.filter { room -> room.types.any { it in menu.allowedRoomTypes } }

/**
 * The contact fields of the order (room with the trip's rooms as suggestions, phone, email).
 */
fun EpoxyController.roomSuggestionItem(
    viewModel: BookingContactViewModel,
    state: BookingContactState,
    resources: Resources,
    rooms: SuggestionItem,
    phone: IndexedItem,
    email: IndexedItem
) = ActivityCardUtils.addBookingContact(this, viewModel, state, resources, rooms, phone, email)
