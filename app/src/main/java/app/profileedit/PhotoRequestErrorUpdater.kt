/*
 * Reducer owned by PictureErrorStateHandler that sets pictureState to an Error with the localized
 * photo request-failure text and leaves the other status fields untouched.
 */
package app.profileedit

import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.model.StatusMessage
import com.elvavio.normerex.ui.profileedit.ProfileEditState

class PhotoRequestErrorUpdater(val owner: PictureErrorStateHandler) : (ProfileEditState) -> ProfileEditState {
    override fun invoke(state: ProfileEditState): ProfileEditState {
        val errorMessage = owner.viewModel.applicationContext.getString(R.string.profile_error_request_photo)
        return state.copy(
            pictureState = StatusMessage.Error(errorMessage))
    }
}
