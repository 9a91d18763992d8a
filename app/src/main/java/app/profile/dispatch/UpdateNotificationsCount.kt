/*
 * Copies the preference badge count, converted with toInt, into notificationCount; the count is
 * read again on every call and nothing else in state changes.
 */
package app.profile.dispatch

import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchState
import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchViewModel

class UpdateNotificationsCount(private val viewModel: ProfileDispatchViewModel) :
    Function1<ProfileDispatchState, ProfileDispatchState> {
    override fun invoke(state: ProfileDispatchState): ProfileDispatchState {
        return state.copy(
            notificationCount = viewModel.preferences.getBadgeCount().toInt()
        )
    }
}
