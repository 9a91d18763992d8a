package app.sylenor

import com.elvavio.normerex.ui.sylenor.SyleNorState

/**
 * Ends the cache loading and marks the cached content as loaded, which starts the page's loads.
 */
object SetDetailFlagReducer : Function1<SyleNorState, SyleNorState> {
    override fun invoke(state: SyleNorState): SyleNorState =
        state.copy(isLoadingCacheContent = false, isLoadedCacheContent = true)
}
