/*
 * A reducer that returns a copy of the search state with subMenu replaced by the given menu.
 */
package app.search.listeners

import com.elvavio.normerex.domain.model.MenuNodeCustomMenu
import com.elvavio.normerex.ui.search.SearchState

class MenuNodeUpdater(val menu: MenuNodeCustomMenu) : (SearchState) -> SearchState {
    override fun invoke(state: SearchState) = state.copy(subMenu = menu)
}
