package app.sylenor

import com.elvavio.normerex.ui.sylenor.SyleNorState

/**
 * Marks the cached content as loading.
 */
object ResortLoadingReducer : Function1<SyleNorState, SyleNorState> {
    override fun invoke(state: SyleNorState): SyleNorState = state.copy(isLoadingCacheContent = true)
}
