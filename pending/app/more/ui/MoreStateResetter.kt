/*
 * Clears the custom menu from the more screen's state and leaves everything else unchanged.
 */
package app.more.ui

import com.elvavio.normerex.ui.more.MoreState

object MoreStateResetter : (MoreState) -> MoreState {
    override fun invoke(state: MoreState) = state.copy(menu = null)
}
