/*
 * Builds the profile hub's booking cards, one per booking, matched to guest-created activities by
 * booking id. Unlike the activities screen's cards, a created activity's button is always DELETE,
 * and every card's button deletes the booking from the list.
 */
package app

import android.view.View
import androidx.fragment.app.Fragment
import app.normerex.home.blocks.GmCommunityBlockModel
import app.normerex.home.blocks.GmCommunityBlockView
import com.airbnb.epoxy.EpoxyModel
import com.elvavio.normerex.domain.model.activities.VelroTroActivityCard
import com.elvavio.normerex.domain.model.booking.Booking
import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchViewModel
import i.a.a.a.b.datetime.DateTimeTextFormatter

/**
 * The profile hub's booking cards: one a booking, a booking of a guest-created activity showing
 * that activity's card; each card's button deletes its booking.
 */
fun createDefaultCardsModels(
    fragment: Fragment,
    bookings: List<Booking>,
    createdActivities: List<VelroTroActivityCard>,
    resortId: String?,
    viewModel: ProfileDispatchViewModel,
    timeFormatter: DateTimeTextFormatter
): List<EpoxyModel<*>> = bookings.map { booking ->
    val createdActivity = createdActivities.firstOrNull { it.booking?.id == booking.id }
    // The first created activity whose booking id equals this booking's id is used.
    if (createdActivity != null) {
        // The button mode ignores isSelfActivity, and a click deletes the listed booking rather
        // than activity.booking.
        GmCommunityBlockModel()
            .id("created-activity-${booking.id}")
            .title(createdActivity.title)
            .dateAndTime(createdActivity.startTime)
            .participants(createdActivity.participantCount)
            .level(createdActivity.level ?: "")
            .image(createdActivity.icon)
            .color(createdActivity.color)
            .buttonMode(GmCommunityBlockView.ButtonMode.DELETE)
            .clickListener(View.OnClickListener {
                // With a null resortId the tap does nothing, since trackDeepLink needs a resort.
                if (resortId != null) viewModel.navigator.trackDeepLink(resortId, createdActivity.activityId, createdActivity.id)
            })
            .buttonClickListener(View.OnClickListener { viewModel.deleteBooking(booking) })
    } else {
        // No tap listener is set here, only the delete button's.
        GmCommunityBlockModel()
            .id("booking-${booking.id}")
            .title(booking.title)
            .dateAndTime(timeFormatter.formatDayAndTime(booking.startDate))
            .participants("")
            .level("")
            .buttonMode(GmCommunityBlockView.ButtonMode.DELETE)
            .buttonClickListener(View.OnClickListener { viewModel.deleteBooking(booking) })
    }
}
