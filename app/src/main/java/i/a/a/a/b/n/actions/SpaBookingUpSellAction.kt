/*
 * A no-argument callback that asks the spa booking success view model to create an up-sell booking
 * for one slot.
 */
package i.a.a.a.b.n.actions

import com.elvavio.normerex.domain.model.spa.UpSell
import com.elvavio.normerex.ui.booking.BookingState
import com.elvavio.normerex.ui.booking.SpaBookingSuccessViewModel
import com.elvavio.normerex.ui.common.booking.book.BookingPopinState

class SpaBookingUpSellAction(
    private val upSell: UpSell?,
    private val slotIndex: Int?,
    private val viewModel: SpaBookingSuccessViewModel?,
    private val popinState: BookingPopinState?
) : () -> Unit {

    override operator fun invoke() {
        // Nothing happens when upSell, slotIndex or viewModel is null. Otherwise popinState must
        // be a non-null BookingState, or the cast throws.
        if (upSell != null && slotIndex != null) viewModel?.createUpSellBooking(popinState as BookingState, upSell, slotIndex, true)
    }
}
