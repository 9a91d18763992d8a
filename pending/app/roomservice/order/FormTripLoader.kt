/*
 * Starts a trip fetch for the form and links trip and menu changes. The fetch runs only when a
 * tripId exists and trip is not already an i.b.a.m; its Async results arrive on the main thread
 * and are reduced into state by OrderFormAsyncStateReducer.
 */
package app.roomservice.order

import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFormState
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFormViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class FormTripLoader(
    private val viewModel: RoomServiceOrderFormViewModel
) : Function1<RoomServiceOrderFormState, Unit> {

    override fun invoke(state: RoomServiceOrderFormState) {
        if (state.trip !is i.b.a.m && state.tripId != null) {
            val updater = OrderFormAsyncStateReducer
            val call = viewModel.userRepository.fetchTrip(state.tripId)
                .observeOn(AndroidSchedulers.mainThread())

            viewModel.executeDomainState(call, reductor = updater)
        }

        // Registered on every call, whether or not a fetch was started above.
        viewModel.selectSubscribe(
            TripPropertyRef,
            MenuPropertyRef,
            TripMenuCombiner(this)
        )
    }
}
