package app.mobile.client.core

import android.content.Context
import android.content.res.Resources
import android.view.View
import app.booking.BookingButtonModel
import app.booking.CenteredBookingDateModel
import app.di.ActivityCardUtils
import app.main.core.ui.selectableButton
import app.outline.addLoadingModel
import com.airbnb.epoxy.EpoxyController
import com.elvavio.normerex.domain.model.Timeslots
import com.elvavio.normerex.ui.booking.ActivityType
import com.elvavio.normerex.ui.booking.BookingState
import com.elvavio.normerex.ui.booking.BookingViewModel
import i.a.a.a.b.datetime.DateTimeTextFormatter
import i.a.a.a.b.n.actions.FooterItem
import i.a.a.a.b.n.actions.HeaderItem
import i.a.a.a.b.n.actions.SuggestionItem

/**
 * A choice button of the booking screen: the selected look when selected, the inactive look
 * (no tap) when nothing can be booked with it.
 */
fun addMasseurButton(controller: EpoxyController, id: String, selected: Boolean, title: String, onClick: () -> Unit, disabled: Boolean) {
    if (disabled) {
        BookingButtonModel().apply {
            withId(id)
            buttonEnabled = false
            setTitle(title)
        }.addTo(controller)
    } else {
        controller.selectableButton(id, selected, title, View.OnClickListener { onClick() })
    }
}

/** One button a timeslot, labelled with its start time; a tap selects it. */
fun addTimeslots(controller: EpoxyController, viewModel: BookingViewModel, context: Context, formatter: DateTimeTextFormatter, timeslots: Timeslots, state: BookingState) {
    timeslots.slots.groupBy { it.startTime.toLocalDate() }.forEach { (day, slots) ->
        // Without the spa's day step, the slots of each day come under that day's title.
        if (state.activityType != ActivityType.SPA) {
            CenteredBookingDateModel().apply { withId("day-$day"); text(formatter.formatDayWithDate(day)) }.addTo(controller)
        }
        slots.forEach { timeslot ->
            controller.selectableButton(
                "timeslot-${timeslot.uid}",
                state.selectedTimeslot?.uid == timeslot.uid,
                formatter.formatTimeOf(timeslot.startTime),
                View.OnClickListener { viewModel.selectTimeslot(timeslot) }
            )
        }
    }
}

/** The contact fields of a booking: room (with the trip's rooms offered), phone and email. */
fun addContactForm(controller: EpoxyController, viewModel: BookingViewModel, state: BookingState, resources: Resources, rooms: SuggestionItem, phone: FooterItem, email: HeaderItem) =
    ActivityCardUtils.addBookingContact(controller, viewModel, state, resources, rooms, phone, email)

fun addLoading(id: String, controller: EpoxyController) = addLoadingModel(id, controller)
