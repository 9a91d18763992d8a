/*
 * Reducer that switches the active tab to FACE_PIC and leaves other fields unchanged.
 */
package app.story

import com.elvavio.normerex.ui.story.StoryState
import com.elvavio.normerex.ui.story.Tab

object SelectFacePicTab2 : (StoryState) -> StoryState {

    override fun invoke(state: StoryState) = state.copy(activeTab = Tab.FACE_PIC)

}
