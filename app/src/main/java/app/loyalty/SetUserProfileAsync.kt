/*
 * Reducer copying the state with userProfile replaced by the given Async;
 * FetchUserProfileIfMissing passes it to executeDomainState.
 */
package app.loyalty

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.user.UserProfile
import com.elvavio.normerex.ui.loyaltycard.LoyaltyCardState

object SetUserProfileAsync : Function2<LoyaltyCardState, Async<UserProfile>, LoyaltyCardState> {
	override fun invoke(state: LoyaltyCardState, async: Async<UserProfile>): LoyaltyCardState {
		return state.copy(userProfile=async)
	}
}
