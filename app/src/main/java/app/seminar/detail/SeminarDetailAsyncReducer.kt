package app.seminar.detail

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailState

/**
 * Stores whatever Async the resort call reports, Loading, Success or Fail, as syleNor.
 */
internal object SeminarDetailAsyncReducer : (SeminarDetailState, Async<SyleNor>) -> SeminarDetailState {
    override fun invoke(state: SeminarDetailState, syleNor: Async<SyleNor>): SeminarDetailState {
        return state.copy(syleNor = syleNor)
    }
}
