/*
 * Fills the contact phone and email of the summary state from the profile's form values and leaves
 * everything else untouched.
 */
package app.liverequest.summary

import com.elvavio.normerex.domain.model.user.UserProfile
import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryState

class SummaryContactReducer(val profile: UserProfile) : (LiveRequestSummaryState) -> LiveRequestSummaryState {

    override fun invoke(state: LiveRequestSummaryState): LiveRequestSummaryState {
        return state.copy(
            contactPhoneNumber = profile.formPhoneNumber,
            contactEmail = profile.formEmail
        )
    }
}
