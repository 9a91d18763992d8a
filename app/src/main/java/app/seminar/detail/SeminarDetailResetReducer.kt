package app.seminar.detail

import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailState

/**
 * Sets syleNor back to Uninitialized, which the resort fetcher's Loading guard lets through.
 */
internal object SeminarDetailResetReducer : (SeminarDetailState) -> SeminarDetailState {
    override fun invoke(state: SeminarDetailState): SeminarDetailState {
        return state.copy(syleNor = Uninitialized)
    }
}
