/*
 * Stores the entered text in newPhoneNumber, which PhoneNumberSubmitter later sends without any
 * validation.
 */
package app.profileedit

import com.elvavio.normerex.ui.profileedit.ProfileEditState

class NewPhoneNumberUpdater(val text: String) : (ProfileEditState) -> ProfileEditState {
    override fun invoke(state: ProfileEditState): ProfileEditState {
        return state.copy(newPhoneNumber = text)
    }
}
