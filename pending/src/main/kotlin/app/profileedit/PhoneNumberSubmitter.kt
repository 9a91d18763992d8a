package app.profileedit

import app.trip.dates.ProfileResponseMapper
import com.elvavio.normerex.ui.profileedit.ProfileEditState
import com.elvavio.normerex.ui.profileedit.ProfileEditViewModel

class PhoneNumberSubmitter(val viewModel: ProfileEditViewModel) : (ProfileEditState) -> Unit {
    override fun invoke(state: ProfileEditState) {
        // Sent as typed, with no format or emptiness check here.
        val newPhoneNumber = state.newPhoneNumber

        val userDataSource = viewModel.userRepository.userDataSource
        // Exactly one phone entry, always typed MOBILE, whatever the number.
        val phones = listOf(hashMapOf("number" to newPhoneNumber, "type" to "MOBILE"))
        val patchParam = hashMapOf("phones" to phones)
        val patchParamObject = i.f.d.k().m(patchParam)
        val request = userDataSource.api.usersProfilePatch(
            userDataSource.userSession.currentUserId(),
            patchParamObject
        )

        // Uses the same "cm.user" fetch key as the password change.
        viewModel.executeDomainState(
            userDataSource.resourceFetcher.fetch("cm.user", request, ProfileResponseMapper),
            stateReducer = PhoneAsyncUpdater
        )

        viewModel.asyncSubscribe(
            UpdatePhoneResultAccessor,
            PhoneErrorStateHandler(viewModel),
            PhoneSuccessStateHandler(viewModel)
        )
    }
}
