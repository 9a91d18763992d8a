/*
 * Loads the trip's booking days: fetches the trip by tripId, maps it to days with TripDaysMapper,
 * moves to the main thread, maps again with BookingDayMapper and stores the async result through
 * SetAsyncDaysState. Nothing happens while bookingDays is Loading.
 */
package app.booking

import android.util.Log
import app.booking2.TripDaysMapper
import app.client.core.ui.common.dialog.showErrorDialog
import com.elvavio.normerex.ui.booking.BookingState
import com.elvavio.normerex.ui.booking.BookingViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import com.airbnb.mvrx.Loading
import com.elvavio.normerex.ui.melvotor.order.contact.fetchTrip

class LoadTripDaysState(@JvmField val model: BookingViewModel) : (BookingState) -> Unit {
    override fun invoke(state: BookingState) {
        if (state.bookingDays !is Loading) {
            // Without a tripId no request is made; the error is logged and a dialog is shown on
            // the model's context instead.
            if (state.tripId == null) {
                Log.e("cm.ui", "TripId is mandatory to create a booking")
                showErrorDialog(model.context)
            } else {
                val tripRepository = model.tripRepository
                val request = model.userRepository.fetchTrip(state.tripId!!)
                    .mapAsync(TripDaysMapper(tripRepository))
                    .observeOn(AndroidSchedulers.mainThread())
                with(model) {
                    // BookingDayMapper is given this object, which exposes the model.
                    request
                        .mapAsync(BookingDayMapper(this@LoadTripDaysState))
                        .executeDomainState(SetAsyncDaysState)
                }
            }
        }
    }
}
