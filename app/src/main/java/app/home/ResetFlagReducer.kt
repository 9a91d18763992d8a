package app.home

import com.elvavio.normerex.ui.home.HomeState

object ResetFlagReducer : (HomeState) -> HomeState {
	/**
	 * Marks the cached content as being read and not yet loaded, in a single copy.
	 */
	override fun invoke(p1:HomeState):HomeState = p1.copy(
			isLoadedCacheContent = false,
			isLoadingCacheContent = true
	)
}
