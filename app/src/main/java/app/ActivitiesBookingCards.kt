/*
 * Builds the Epoxy cards of the activities screen's bookings and reacts to booking status. Each
 * booking gets one card: when a guest-created activity is linked to it by booking id, that
 * activity's card is built, otherwise a plain booking card. Every delete button calls
 * viewModel.deleteBooking. handleCancelBooking then turns a failed status into a server-error
 * snackbar. The two ActivitiesState extensions read only the logging state, the current trip and
 * the resort id.
 */
package app

import android.view.View
import androidx.fragment.app.Fragment
import app.normerex.home.blocks.GmCommunityBlockModel
import app.normerex.home.blocks.GmCommunityBlockView
import com.airbnb.epoxy.EpoxyModel
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.activities.VelroTroActivityCard
import com.elvavio.normerex.domain.model.booking.Booking
import com.elvavio.normerex.domain.model.booking.BookingStatus
import com.elvavio.normerex.ui.activities.ActivitiesState
import com.elvavio.normerex.ui.activities.ActivitiesViewModel
import com.elvavio.normerex.ui.activities.LoggingState
import unnamed.BookingClickListener
import app.ui.base.BaseMvRxFragment
import i.a.a.a.b.datetime.DateTimeTextFormatter

/**
 * Only the CONNECTED logging state counts; any other value of userLoggedInState means not
 * connected.
 */
fun ActivitiesState.isConnected() = userLoggedInState == LoggingState.CONNECTED

/**
 * The user is connected but looks at another resort than the one of the current trip.
 */
fun ActivitiesState.isPlanAWithAConnectedActivityCard() =
    isConnected() && currentTrip()?.let { it.resort.resortId != resortId } == true

/**
 * One card a booking of the day; a booking of a guest-created activity shows that activity's card.
 */
fun bookingCardModels(
    bookings: List<Booking>,
    createdActivities: List<VelroTroActivityCard>,
    resortId: String,
    viewModel: ActivitiesViewModel,
    timeFormatter: DateTimeTextFormatter,
    fragment: Fragment
): List<EpoxyModel<*>> = bookings.map { booking ->
    val createdActivity = createdActivities.firstOrNull { it.booking?.id == booking.id }
    // The first created activity whose booking id equals this booking's id wins; created
    // activities with no booking never match.
    if (createdActivity != null) {
        // The booking id, not the activity id, keys the model, so the Epoxy id
        // "created-activity-<bookingId>" follows the booking.
        createdActivityCardModel(booking.id, createdActivity, resortId, viewModel)
    } else {
        // The "booking-" and "created-activity-" prefixes keep the two card kinds from sharing an
        // Epoxy id for the same booking id; participants and level are left blank.
        GmCommunityBlockModel()
            .id("booking-${booking.id}")
            .title(booking.title)
            .dateAndTime(timeFormatter.formatDayAndTime(booking.startDate))
            .participants("")
            .level("")
            .buttonMode(GmCommunityBlockView.ButtonMode.DELETE)
            .clickListener(BookingClickListener(2, booking, fragment, null, resortId, viewModel, timeFormatter))
            .buttonClickListener(View.OnClickListener { viewModel.deleteBooking(booking) })
    }
}

/**
 * Card of a guest-created activity; a tap opens it, its button leaves it.
 */
fun createdActivityCardModel(
    id: String,
    activity: VelroTroActivityCard,
    resortId: String,
    viewModel: ActivitiesViewModel
): EpoxyModel<*> = GmCommunityBlockModel()
    .id("created-activity-$id")
    .title(activity.title)
    .dateAndTime(activity.startTime)
    .participants(activity.participantCount)
    .level(activity.level ?: "")
    .image(activity.icon)
    .color(activity.color)
    .buttonMode(if (activity.isSelfActivity) GmCommunityBlockView.ButtonMode.DELETE else GmCommunityBlockView.ButtonMode.REGISTERED)
    .clickListener(View.OnClickListener { viewModel.navigator.trackDeepLink(resortId, activity.activityId, activity.id) })
    .buttonClickListener(View.OnClickListener { activity.booking?.let { viewModel.deleteBooking(it) } })

/**
 * A cancelled booking gives no message; a refused cancellation shows the server error.
 */
fun Fragment.handleCancelBooking(booking: Booking, status: BookingStatus) {
    // Every status other than BookingStatus.Success shows error_server, and only when this
    // fragment is a BaseMvRxFragment; otherwise nothing is shown.
    if (status !is BookingStatus.Success) {
        (this as? BaseMvRxFragment)?.displaySnackbar(R.string.error_server)
    }
}
