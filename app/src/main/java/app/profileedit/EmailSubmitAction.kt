package app.profileedit

import android.util.Patterns
import app.trip.dates.SessionResponseMapper
import com.elvavio.normerex.ui.profileedit.ProfileEditState
import com.elvavio.normerex.ui.profileedit.ProfileEditViewModel

/**
 * Sends the new email through the same PUT as the password change. A value that is not an email
 * address is not sent: only the email error is set.
 */
class EmailSubmitAction(val viewModel: ProfileEditViewModel) : (ProfileEditState) -> Unit {
    override fun invoke(state: ProfileEditState) {
        val newEmail = state.newEmail
        if (!Patterns.EMAIL_ADDRESS.matcher(newEmail).matches()) {
            viewModel.updateState(EmailRequestErrorMessageUpdater(this))
        } else {
            val userDataSource = viewModel
            val patchParam = hashMapOf("email" to newEmail)
            val request = userDataSource.userApi.patchProfile(
                userDataSource.authHeaderProvider.authorizationHeader(),
                patchParam
            )

            with(viewModel) {
                userDataSource.networkFetcher.fetchMapped("cm.user", request, SessionResponseMapper.instance).executeDomainState(
                stateReducer = EmailAsyncUpdater
            ) }

            viewModel.asyncSubscribe(
                ProfileEditState::updateEmailResult,
                EmailErrorStateHandler(viewModel),
                EmailSuccessStateHandler(viewModel)
            )
        }
    }
}
