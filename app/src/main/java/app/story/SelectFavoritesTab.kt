/*
 * Reducer that switches the active tab to FAVORITES and leaves other fields unchanged.
 */
package app.story

import com.elvavio.normerex.ui.story.StoryState
import com.elvavio.normerex.ui.story.Tab

object SelectFavoritesTab : (StoryState) -> StoryState {

    override fun invoke(state: StoryState) = state.copy(activeTab = Tab.FAVORITES)

}
