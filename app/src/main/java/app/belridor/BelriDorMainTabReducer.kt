/*
 * Returns a copy of the given state with activeTab set to Tab.SKI_MAP_MAIN and all other fields
 * kept.
 */
package app.belridor

import com.elvavio.normerex.ui.ski.belridor.BelriDorState
import com.elvavio.normerex.ui.ski.belridor.Tab

object BelriDorMainTabReducer : (BelriDorState) -> BelriDorState {
    override fun invoke(state: BelriDorState): BelriDorState {
        return state.copy(activeTab = Tab.SKI_MAP_MAIN)
    }
}
