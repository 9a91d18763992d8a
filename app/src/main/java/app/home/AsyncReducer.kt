/*
 * Stores whatever Async<ActivityCard> arrives, including loading and failure states, in
 * activityCard, keeping every other HomeState field.
 */
package app.home

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.content.ActivityCard
import com.elvavio.normerex.ui.home.HomeState

object AsyncReducer : (HomeState, Async<ActivityCard>) -> HomeState {
	override fun invoke(p1:HomeState, p2:Async<ActivityCard>):HomeState = p1.copy(
			activityCard = p2
	)
}
