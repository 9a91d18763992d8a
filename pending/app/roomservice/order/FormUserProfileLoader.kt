/*
 * Starts a user fetch unless userProfile is already an i.b.a.m, reducing each Async update into
 * state through FormAsyncUpdater on the main thread, then listens for a successful profile.
 */
package app.roomservice.order

import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFormState
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFormViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class FormUserProfileLoader(
    private val viewModel: RoomServiceOrderFormViewModel
) : Function1<RoomServiceOrderFormState, Unit> {

    override fun invoke(state: RoomServiceOrderFormState) {
        if (state.userProfile !is i.b.a.m) {
            val updater = FormAsyncUpdater
            val call = viewModel.userRepository.fetchUser()
                .observeOn(AndroidSchedulers.mainThread())

            viewModel.executeDomainState(call, reductor = updater)
        }

        // Registered on every call, whether or not a fetch was started; successful profiles go to
        // UserProfileHandler.
        viewModel.asyncSubscribe(
            UserProfilePropertyRef,
            onSuccess = UserProfileHandler(this)
        )
    }
}
