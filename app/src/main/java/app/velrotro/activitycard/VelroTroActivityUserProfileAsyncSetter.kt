/*
 * Reducer that stores the Async<UserProfile> from a profile load into userProfile, which
 * VelroTroUserProfileLoader checks for Loading before it requests again.
 */
package app.velrotro.activitycard

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.user.UserProfile
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardState

object VelroTroActivityUserProfileAsyncSetter : ((@JvmSuppressWildcards VelroTroActivityCardState, @JvmSuppressWildcards Async<UserProfile>) -> VelroTroActivityCardState) {
    override fun invoke(activityCardState: VelroTroActivityCardState, addedByState: Async<UserProfile>): VelroTroActivityCardState {
        return activityCardState.copy(userProfile = addedByState)
    }
}
