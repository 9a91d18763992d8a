/*
 * Loads the activity card from the model's repository when no load is in flight, writes the async
 * result to activityCard, then subscribes so a successful card is passed to
 * BookingActivityCardAction, which receives this object.
 */
package app.booking

import com.elvavio.normerex.ui.booking.BookingState
import com.elvavio.normerex.ui.booking.BookingViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import com.airbnb.mvrx.Loading

/**
 * Loads the activity card and reacts once it has been loaded
 */
class LoadActivityCardState(@JvmField val model: BookingViewModel) : (BookingState) -> Unit {
    override fun invoke(state: BookingState) {
        if (state.activityCard !is Loading) {
            val request = model.activityCardRepository.getActivityCard(state.resortId, state.contentId)
                .observeOn(AndroidSchedulers.mainThread())

            with(model) { request.executeDomainState { copy(activityCard = it) } }
        }

        // The subscription is registered even when the load was skipped because one was already
        // running.
        model.subscribeAsync(BookingState::activityCard, onSuccess = BookingActivityCardAction(this))
    }
}
