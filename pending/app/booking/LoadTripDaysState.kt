package app.booking

import android.util.Log
import app.booking2.TripDaysMapper
import app.navigation2.ColorFilters
import com.elvavio.normerex.ui.booking.BookingState
import com.elvavio.normerex.ui.booking.BookingViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class LoadTripDaysState(private val model: BookingViewModel) : (BookingState) -> Unit {
    override fun invoke(state: BookingState) {
        if (state.bookingDays !is i.b.a.m) {
            // Without a trip id nothing is requested; the error is logged and shown to the user
            // instead.
            if (state.tripId == null) {
                Log.e("cm.ui", "TripId is mandatory to create a booking")
                ColorFilters.showMissingTripError(model.context)
            } else {
                val tripRepository = model.tripRepository
                // The !! is covered by the null check above.
                val request = tripRepository.tripBookingService.fetchBookingTripDays(state.tripId!!)
                    .mapAsync(TripDaysMapper(tripRepository))
                    .observeOn(AndroidSchedulers.mainThread())
                // Days are mapped twice, to trip days and then to booking days, before
                // SetAsyncDaysState stores them.
                with(model) {
                    request
                        .mapAsync(BookingDayMapper(this@LoadTripDaysState))
                        .executeDomainState(SetAsyncDaysState)
                }
            }
        }
    }
}
