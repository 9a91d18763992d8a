/*
 * Skips the call while state.info is Loading; otherwise requests the resort info for
 * state.resortId and hands it to executeDomainState, with SetInfoAsync copying each Async into
 * info.
 */
package app.dramerex.state

import com.airbnb.mvrx.Loading
import com.elvavio.normerex.ui.dramerex.DrameRexState
import com.elvavio.normerex.ui.dramerex.DrameRexViewModel

class FetchDrameRex(private val viewModel: DrameRexViewModel) :
    Function1<DrameRexState, Unit> {
    override fun invoke(state: DrameRexState) {
        if (state.info is Loading) {
            return
        }

        val info = viewModel.repository.getDrameRex(state.resortId)
        with(viewModel) {
            info.executeDomainState { SetInfoAsync(this, it) }
        }
    }
}
