/*
 * Sends the typed phone number to the profile API as a full profile replacement and tracks the
 * call in updatePhoneResult. The body is built as a map, turned into a Gson JSON tree and sent
 * with the auth header. The error and success handlers are subscribed after the request has been
 * started.
 */
package app.profileedit

import app.trip.dates.ProfileResponseMapper
import com.elvavio.normerex.ui.profileedit.ProfileEditState
import com.elvavio.normerex.ui.profileedit.ProfileEditViewModel

class PhoneNumberSubmitter(val viewModel: ProfileEditViewModel) : (ProfileEditState) -> Unit {
    override fun invoke(state: ProfileEditState) {
        val newPhoneNumber = state.newPhoneNumber

        val userDataSource = viewModel
        // For a newPhoneNumber of "123", the body becomes
        // {"phones":[{"number":"123","type":"MOBILE"}]}.
        val phones = listOf(hashMapOf("number" to newPhoneNumber, "type" to "MOBILE"))
        val patchParam = hashMapOf("phones" to phones)
        val patchParamObject = com.google.gson.Gson().toJsonTree(patchParam)
        val request = userDataSource.userApi.replaceProfile(
            userDataSource.authHeaderProvider.authorizationHeader(),
            patchParamObject
        )

        with(viewModel) {
            userDataSource.networkFetcher.fetchMapped("cm.user", request, ProfileResponseMapper.instance).executeDomainState(
            stateReducer = PhoneAsyncUpdater
        ) }

        viewModel.asyncSubscribe(
            ProfileEditState::updatePhoneResult,
            PhoneErrorStateHandler(viewModel),
            PhoneSuccessStateHandler(viewModel)
        )
    }
}
