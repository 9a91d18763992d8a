/*
 * Copies the given text into the state's phoneNumber field, unlike NewPhoneNumberUpdater, which
 * writes to newPhoneNumber.
 */
package app.profileedit

import com.elvavio.normerex.ui.profileedit.ProfileEditState

class NewPhoneUpdater(val text: String) : (ProfileEditState) -> ProfileEditState {
    override fun invoke(state: ProfileEditState): ProfileEditState {
        return state.copy(phoneNumber = text)
    }
}
