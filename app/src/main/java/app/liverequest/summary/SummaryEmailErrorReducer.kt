/*
 * Sets emailState to an Error that holds the localized invalid-email text, which
 * SummarySubmitHandler applies when a non-empty email fails the pattern.
 */
package app.liverequest.summary

import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.model.StatusMessage
import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryState

class SummaryEmailErrorReducer(val submitHandler: SummarySubmitHandler) :
    (LiveRequestSummaryState) -> LiveRequestSummaryState {

    override fun invoke(state: LiveRequestSummaryState): LiveRequestSummaryState {
        return state.copy(
            emailState = StatusMessage.Error(
                submitHandler.viewModel.applicationContext.getString(
                    R.string.my_liverequest_field_email_invalid
                )
            )
        )
    }
}
