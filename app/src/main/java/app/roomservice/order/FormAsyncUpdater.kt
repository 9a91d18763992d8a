/*
 * Reducer that FormUserProfileLoader hands to executeDomainState: each Async emission of the user
 * fetch is stored in userProfile, other form fields copied unchanged.
 */
package app.roomservice.order

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.user.UserProfile
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFormState

object FormAsyncUpdater : Function2<RoomServiceOrderFormState, Async<UserProfile>, RoomServiceOrderFormState> {

    override fun invoke(
        state: RoomServiceOrderFormState,
        async: Async<UserProfile>
    ): RoomServiceOrderFormState =
        state.copy(userProfile = async)
}
