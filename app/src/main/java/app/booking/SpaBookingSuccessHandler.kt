/*
 * Handles a successful spa booking by passing the fragment, its router, the booking state, the
 * event logger, the view model, the upsell flag and the upsell employee id to
 * ActivityCardUtils.handleSpaBookingSuccess.
 */
package app.booking

import app.di.ActivityCardUtils
import com.elvavio.normerex.domain.model.booking.BookingStatus
import com.elvavio.normerex.ui.booking.BookingState
import com.elvavio.normerex.ui.booking.SpaBookingSuccessState

class SpaBookingSuccessHandler(private val owner: ShowLoadingDialogAction, private val status: BookingStatus) :
    (SpaBookingSuccessState, BookingState) -> Unit {
    override fun invoke(state: SpaBookingSuccessState, bookingState: BookingState) {
        ActivityCardUtils.handleSpaBookingSuccess(
            owner.fragment,
            status,
            owner.fragment.activityCardRouter(),
            bookingState,
            owner.fragment.viewModel.eventLogger,
            false,
            true,
            state.upSellToBook,
            owner.fragment.viewModel,
            (bookingState.bookingStatus() as BookingStatus.Success).booking?.spaUpSell?.employeeId
        )
    }
}
