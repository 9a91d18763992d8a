/*
 * Reducer that stores a resort request's Async outcome in SeminarContentState.syleNor and leaves
 * every other field unchanged through copy.
 */
package app.seminar.content

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.ui.seminar.content.SeminarContentState

object SetContentSyleNorAsync : Function2<SeminarContentState, Async<SyleNor>, SeminarContentState> {
    override fun invoke(currentState: SeminarContentState, asyncDetail: Async<SyleNor>): SeminarContentState {
        return currentState.copy(
                syleNor = asyncDetail
        )
    }
}
