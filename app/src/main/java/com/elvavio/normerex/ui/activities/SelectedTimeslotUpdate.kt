/*
 * A state reducer that saves which activity and timeslot are being booked. forcePressed later
 * reads them back to retry the booking.
 */
package com.elvavio.normerex.ui.activities

import com.elvavio.normerex.domain.model.Timeslot

class SelectedTimeslotUpdate(
    private val activityId: String,
    private val timeslot: Timeslot
) : Function1<ActivitiesState, ActivitiesState> {
    override fun invoke(state: ActivitiesState): ActivitiesState {
        return state.copy(
            bookingActivityId = activityId,
            timeslotBookingActivityId = timeslot
        )
    }

}
