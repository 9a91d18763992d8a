/*
 * Fetches ephemeral notification content for the state's resortId and notificationId, unless
 * content is already Loading. The result is observed on the Android main thread, and each stage is
 * stored in state through EphemeralAsyncUpdater.
 */
package i.a.a.a.editorial

import com.elvavio.normerex.ui.editorial.EphemeralState
import com.elvavio.normerex.ui.editorial.EphemeralViewModel
import com.airbnb.mvrx.Loading
import io.reactivex.android.schedulers.AndroidSchedulers

class NotificationFetchAction(private val viewModel: EphemeralViewModel) : Function1<EphemeralState, Unit> {
    override fun invoke(state: EphemeralState) {
        if (state.content !is Loading) {

            viewModel.repository.ephemeralContent(state.resortId, state.notificationId)
                .observeOn(AndroidSchedulers.mainThread())
                .let { with(viewModel) { it.executeDomainState(stateReducer = EphemeralAsyncUpdater) } }
        }
    }
}
