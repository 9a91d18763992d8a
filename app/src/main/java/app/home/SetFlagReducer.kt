package app.home

import com.elvavio.normerex.ui.home.HomeState

object SetFlagReducer : (HomeState) -> HomeState {
	/**
	 * Marks the cached content as loaded; ResetFlagReducer is the counterpart that sets it false.
	 */
	override fun invoke(p1:HomeState):HomeState = p1.copy(
			isLoadedCacheContent = true,
			isLoadingCacheContent = false
	)
}
