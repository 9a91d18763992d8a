/*
 * Reducer replacing card with the given Async, whose success value is a nullable LoyaltyCard; all
 * other state fields are kept.
 */
package app.loyalty

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.user.LoyaltyCard
import com.elvavio.normerex.ui.loyaltycard.LoyaltyCardState

object SetCardAsync : Function2<LoyaltyCardState, Async<LoyaltyCard?>, LoyaltyCardState> {
	override fun invoke(state: LoyaltyCardState, async: Async<LoyaltyCard?>): LoyaltyCardState {
		return state.copy(card=async)
	}
}
