/*
 * Decides the activity type from the loaded card and starts the matching loads. A card with a
 * bookerTreatmentId is SPA, and trip days and spa availability are loaded. Otherwise it is OTHER
 * and plain timeslots are fetched. The loaders go to the model's readState, reached through
 * parent.owner.
 */
package app.booking

import com.elvavio.normerex.domain.model.content.ActivityCard
import com.elvavio.normerex.ui.booking.ActivityType
import com.elvavio.normerex.ui.booking.BookingState

class SetActivityTypeState(private val parent: BookingActivityCardAction, private val card: ActivityCard) : (BookingState) -> BookingState {
    override fun invoke(state: BookingState): BookingState {
        val activityType: ActivityType
        if (card.bookerTreatmentId != null) {
            parent.owner.model.readState(LoadTripDaysState(parent.owner.model))
            parent.owner.model.readState(FetchSpaAvailabilityState(parent.owner.model))
            activityType = ActivityType.SPA
        } else {
            parent.owner.model.readState(FetchTimeslotsState(parent.owner.model))
            activityType = ActivityType.OTHER
        }
        return state.copy(activityType = activityType)
    }
}
