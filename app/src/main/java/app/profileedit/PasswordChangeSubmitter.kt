/*
 * Handles a password change submission. If the new and confirmed passwords differ, it only
 * triggers PasswordMismatchAction. Otherwise it clears the password status, starts a profile patch
 * request and stores that request's progress in updatePasswordResult. The error and success
 * handlers then react to that property.
 */
package app.profileedit

import app.trip.dates.SessionResponseMapper
import com.elvavio.normerex.domain.model.NoValue
import com.elvavio.normerex.ui.profileedit.ProfileEditState
import com.elvavio.normerex.ui.profileedit.ProfileEditViewModel

class PasswordChangeSubmitter(val viewModel: ProfileEditViewModel) : (ProfileEditState) -> Unit {
    override fun invoke(state: ProfileEditState) {
        // Exact string comparison: "abc" against "abd" takes this branch and sends nothing, while
        // two empty fields compare equal and still go through.
        if (state.confirmedNewPassword != state.newPassword) {
            viewModel.updateState(PasswordMismatchAction(this))
        } else {
            viewModel.updateState(ClearStatusMessageUpdater)

            val currentPassword = state.currentPassword
            val newPassword = state.newPassword

            // The view model itself supplies userApi, authHeaderProvider and networkFetcher.
            val userDataSource = viewModel
            val patchParam = hashMapOf(
                "current_password" to currentPassword,
                "new_password" to newPassword
            )
            val request = userDataSource.userApi.patchProfile(
                userDataSource.authHeaderProvider.authorizationHeader(),
                patchParam
            )

            with(viewModel) {
                userDataSource.networkFetcher.fetchMapped("cm.user", request, SessionResponseMapper.instance).executeDomainState(
                stateReducer = PasswordAsyncUpdater
            ) }

            // Result handling is wired up on the first valid submission, after the request has
            // been started.
            viewModel.asyncSubscribe(
                ProfileEditState::updatePasswordResult,
                PasswordErrorStateHandler(viewModel),
                PasswordSuccessStateHandler(viewModel)
            )
        }
    }
}
