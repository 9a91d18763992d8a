/*
 * Removes tripId from the wishlist of the state's trip; the result goes through ResetAsyncReducer,
 * which leaves HomeState fields unchanged.
 */
package app.home

import com.elvavio.normerex.ui.home.HomeState
import com.elvavio.normerex.ui.home.HomeViewModel

class LoadResortReducer(private val viewModel:HomeViewModel, private val tripId:String) : (HomeState) -> Unit {
	override fun invoke(p1:HomeState) {
		with(viewModel) { tripRepository.removeFromWishlist(p1.tripId, tripId).executeDomainState(stateReducer = ResetAsyncReducer) }
	}
}
