/*
 * Sets seminarDetail back to Uninitialized, leaving resortId as is; the summary fetcher applies it
 * on error so a retry can pass.
 */
package app.seminar.detail

import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailState

internal object SeminarDetailResetSummaryReducer : (SeminarDetailState) -> SeminarDetailState {
    override fun invoke(state: SeminarDetailState): SeminarDetailState {
        return state.copy(seminarDetail = Uninitialized)
    }
}
