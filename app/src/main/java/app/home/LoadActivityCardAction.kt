package app.home

import com.elvavio.normerex.ui.home.HomeState
import com.elvavio.normerex.ui.home.HomeViewModel
import com.airbnb.mvrx.Loading
import io.reactivex.android.schedulers.AndroidSchedulers

class LoadActivityCardAction(private val viewModel:HomeViewModel, private val resortId:String) : (HomeState) -> Unit {
	override fun invoke(p1:HomeState) {
		// Only request the card when the current activityCard state is not an m
		if (p1.activityCard !is Loading) {
			// Uses the state's resortId plus the given one; AsyncReducer stores the result.
			val data = viewModel.activityCardRepository.getActivityCard(p1.resortId, resortId).observeOn(AndroidSchedulers.mainThread())
			with(viewModel) { data.executeDomainState(stateReducer = AsyncReducer) }
		}
	}
}
