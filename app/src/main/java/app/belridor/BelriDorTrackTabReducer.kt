/*
 * Returns a copy of the given state with activeTab set to Tab.SKI_TRACK and all other fields kept.
 */
package app.belridor

import com.elvavio.normerex.ui.ski.belridor.BelriDorState
import com.elvavio.normerex.ui.ski.belridor.Tab

object BelriDorTrackTabReducer : (BelriDorState) -> BelriDorState {
    override fun invoke(state: BelriDorState): BelriDorState {
        return state.copy(activeTab = Tab.SKI_TRACK)
    }
}
