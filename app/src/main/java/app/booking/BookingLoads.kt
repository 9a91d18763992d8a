package app.booking

import app.network.client.Resource
import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.booking.BookingState
import com.elvavio.normerex.ui.booking.BookingViewModel
import io.reactivex.Observable

/** executeDomainState as the booking loaders call it, with the stream first. */
fun <T> BookingViewModel.executeDomainState(
    observable: Observable<out Resource<out T>>,
    stateReducer: BookingState.(Async<T>) -> BookingState
) = with(this) { observable.executeDomainState(stateReducer = stateReducer) }

/** Maps the data of a successful resource; an error stays an error. */
@Suppress("UNCHECKED_CAST")
fun Observable<out Resource<*>>.mapAsync(mapper: Function1<*, *>): Observable<Resource<Any?>> = map { resource ->
    when (resource) {
        is Resource.Success -> Resource.Success((mapper as (Any?) -> Any?)(resource.data))
        is Resource.Error -> resource.retype<Any?>()
    }
}

/** Once a contact field holds text, the confirm button is shown. */
object ContactFieldsFilledReducer : (BookingState) -> BookingState {
    override fun invoke(state: BookingState): BookingState = state.copy(activateConfirmedButton = true)
}
