/*
 * Created by PhoneSuccessStateHandler, it marks phoneState as Success with the localized
 * updated-phone-number message, read through the owner view model's application context.
 */
package app.profileedit

import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.model.StatusMessage
import com.elvavio.normerex.ui.profileedit.ProfileEditState

class PhoneUpdatedMessageUpdater(val owner: PhoneSuccessStateHandler) : (ProfileEditState) -> ProfileEditState {
    override fun invoke(state: ProfileEditState): ProfileEditState {
        val updatedPhoneMessage = owner.viewModel.applicationContext.getString(R.string.profile_updated_phone_number)
        return state.copy(
            phoneState = StatusMessage.Success(updatedPhoneMessage))
    }
}
