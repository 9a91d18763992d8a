/*
 * Starts a user profile fetch only when none is pending. The repository's profile stream is
 * observed on the main thread and given to executeDomainState, whose callback wraps each result in
 * ApplyUserProfileAsync.
 */
package app.booking

import com.elvavio.normerex.ui.booking.BookingState
import com.elvavio.normerex.ui.booking.BookingViewModel
import com.airbnb.mvrx.Loading as m
import io.reactivex.android.schedulers.AndroidSchedulers
import com.elvavio.normerex.ui.melvotor.order.contact.fetchUserProfile

class FetchUserProfile(private val viewModel: BookingViewModel) : Function1<BookingState, Unit> {
  override fun invoke(state: BookingState) {
    // No new fetch starts while userProfile is an m. ApplyUserProfileAsync stores the result.
    if (state.userProfile !is m) {
      // observeOn moves the delivery of results to the Android main thread before the view model
      // sees them.
      val singleUser = viewModel.userRepository.fetchUserProfile().observeOn(AndroidSchedulers.mainThread())
      viewModel.executeDomainState(singleUser) { ApplyUserProfileAsync(this, it) }
    }
  }
}
