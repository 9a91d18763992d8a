package app.main.ui.core

import android.content.res.Resources
import com.airbnb.epoxy.EpoxyController
import com.elvavio.normerex.ui.common.booking.book.BookingContactState
import com.elvavio.normerex.ui.common.booking.book.BookingContactViewModel
import com.elvavio.normerex.ui.roomservice.order.roomSuggestionItem
import i.a.a.a.b.n.actions.FooterItem
import i.a.a.a.b.n.actions.HeaderItem
import i.a.a.a.b.n.actions.SuggestionItem

/**
 * The contact fields of an order (room with the given rooms as suggestions, phone, email).
 */
fun EpoxyController.addRoomItems(
    viewModel: BookingContactViewModel,
    state: BookingContactState,
    resources: Resources,
    rooms: () -> List<String>,
    phone: () -> Unit,
    email: () -> Unit
) = roomSuggestionItem(viewModel, state, resources, SuggestionItem(rooms(), 0), HeaderItem(3), FooterItem(33))
