/*
 * Reducer that writes the Async outcome of a resort request into syleNor; copy keeps every other
 * SeminarActivityState field as it was.
 */
package app.seminar.activity

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.ui.seminar.activity.SeminarActivityState

object SetSyleNorAsync : Function2<SeminarActivityState, Async<SyleNor>, SeminarActivityState> {
    override fun invoke(currentState: SeminarActivityState, asyncDetail: Async<SyleNor>): SeminarActivityState {
        return currentState.copy(
                syleNor = asyncDetail
        )
    }
}
