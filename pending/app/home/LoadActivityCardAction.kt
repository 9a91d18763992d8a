package app.home

import com.elvavio.normerex.ui.home.HomeState
import com.elvavio.normerex.ui.home.HomeViewModel
import i.b.a.m

class LoadActivityCardAction(private val viewModel:HomeViewModel, private val resortId:String) : (HomeState) -> Unit {
	override fun invoke(p1:HomeState) {
		// Only request the card when the current activityCard state is not an m
		if (p1.activityCard !is m) {
			// Uses the state's resortId plus the given one; AsyncReducer stores the result.
			val data = viewModel.activityCardRepository.getActivityCard(p1.resortId, resortId).w(q2.b.s.a.a.a())
			viewModel.executeDomainState(data, tail = AsyncReducer)
		}
	}
}
