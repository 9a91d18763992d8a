package app.booking

import com.elvavio.normerex.ui.booking.BookingState
import com.elvavio.normerex.ui.booking.BookingViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Loads the activity card and reacts once it has been loaded
 */
class LoadActivityCardState(val model: BookingViewModel) : (BookingState) -> Unit {
    override fun invoke(state: BookingState) {
        // No fetch starts while activityCard is an i.b.a.m.
        if (state.activityCard !is i.b.a.m) {
            val request = model.activityCardRepository.fetchActivityCard(state.resortId, state.contentId)
                .observeOn(AndroidSchedulers.mainThread())

            with(model) { request.executeDomainState(ApplyStateAsync) }
        }

        // Subscribes whether or not a fetch started, so BookingActivityCardAction runs on each
        // successful card.
        model.asyncSubscribe(BookingState::activityCard, onSuccess = BookingActivityCardAction(this))
    }
}
