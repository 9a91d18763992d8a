/*
 * Reducer built with a custom menu, which may be null, that it copies into the more screen's
 * state.
 */
package app.more.ui

import com.elvavio.normerex.domain.model.MenuNodeCustomMenu
import com.elvavio.normerex.ui.more.MoreState

class MoreCustomMenuReducer(
    private val menu: MenuNodeCustomMenu?
) : (MoreState) -> MoreState {
    override fun invoke(state: MoreState) = state.copy(menu = menu)
}
