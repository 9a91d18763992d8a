/*
 * Adds tripId to the wishlist of the state's trip through the repository; AsyncResetReducer then
 * keeps HomeState's fields unchanged.
 */
package app.home

import com.elvavio.normerex.ui.home.HomeState
import com.elvavio.normerex.ui.home.HomeViewModel

class LoadTripReducer(private val viewModel:HomeViewModel, private val tripId:String) : (HomeState) -> Unit {
	override fun invoke(p1:HomeState):Unit {
		with(viewModel) { tripRepository.addToWishlist(p1.tripId, tripId).executeDomainState(stateReducer = AsyncResetReducer) }
	}
}
