/*
 * Starts a user profile fetch unless state.userProfile is already Loading; the repository stream,
 * observed on the main thread, goes to executeDomainState with SetUserProfileAsync storing each
 * Async result.
 */
package app.loyalty

import com.elvavio.normerex.ui.loyaltycard.LoyaltyCardState
import com.elvavio.normerex.ui.loyaltycard.LoyaltyCardViewModel
import com.airbnb.mvrx.Loading as m
import io.reactivex.android.schedulers.AndroidSchedulers

class FetchUserProfileIfMissing(private val viewModel: LoyaltyCardViewModel) : Function1<LoyaltyCardState, Unit> {
	override fun invoke(state: LoyaltyCardState) {
		if (state.userProfile !is m<*>) {
			val menu = viewModel.userRepository.observeUserProfile()
				.observeOn(AndroidSchedulers.mainThread())
			with(viewModel) {
				menu.executeDomainState(stateReducer = SetUserProfileAsync)
			}
		}
	}
}
